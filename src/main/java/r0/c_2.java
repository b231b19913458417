/*
 * Proxy handler that turns accept calls into typed calls on a w0.b_2 consumer, and answers the
 * Object methods using the proxy's identity.
 */
package r0;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import kotlin.jvm.internal.ClassReference;

public final class c_2 implements InvocationHandler {

    public final ClassReference type;
    public final w0.b_2 consumer;

    public c_2(ClassReference type, w0.b_2 consumer) {
        this.type = type;
        this.consumer = consumer;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        switch (method.getName()) {
            case "accept":
                // getJClass().cast throws ClassCastException when the argument is not of the
                // referenced class, so the consumer is never called with a mistyped value.
                consumer.accept(type.getJClass().cast(args[0]));
                return null;
            case "equals":
                return proxy == args[0];
            case "hashCode":
                return System.identityHashCode(proxy);
            case "toString":
                return "ConsumerProxy@" + Integer.toHexString(System.identityHashCode(proxy));
            // Any other method throws UnsupportedOperationException naming that method.
            default:
                throw new UnsupportedOperationException(method.getName());
        }
    }
}
