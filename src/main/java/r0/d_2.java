/*
 * Unregisters a proxy by reflectively calling a remove method on its component. Any reflective
 * failure, including an exception thrown by remove itself, is wrapped in IllegalStateException.
 */
package r0;

import java.lang.reflect.Method;

public final class d_2 {

    public final Method remove;
    public final Object component;
    public final Object proxy;

    public d_2(Method remove, Object component, Object proxy) {
        this.remove = remove;
        this.component = component;
        this.proxy = proxy;
    }

    public void dispose() {
        try {
            remove.invoke(component, proxy);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
