/*
 * Chooses its behavior from a kind code and a single target object fixed at construction, and
 * implements several callback interfaces at once. The no-argument form holds a one-count latch,
 * and the success and failure callbacks count it down so that a waiting thread is released. Kind 3
 * wraps a value built from a size, crop rect and rotation, and hands equality, hashing and text to
 * it. Every other method casts target to the type it needs, so it only works on an adapter built
 * with a matching target. registerLayoutListener treats target as a ClassLoader and reaches a
 * Consumer-based listener API through reflection.
 */
package app.network;

import C2.l_2;
import C2.m_2;
import C2.u_2;

import V0.j_2;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.graphics.Rect;
import android.util.Size;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

import s.U_2;

import s1.e_2;

import u1.n_2;

import u2.f_2;

import z.g_2;

public final class CallbackAdapter implements m_2, z.c_2, e_2, s1.d_2, s1.b_2,
        C2.d_2, z.a_2 {

    /**
     * Only 2 and 3 are tested in the switches below; every other value takes the default branch.
     */
    public final int kind;
    public final Object target;

    public CallbackAdapter() {
        this.kind = 4;
        this.target = new CountDownLatch(1);
    }

    public CallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public CallbackAdapter(Size size, Rect rect, int rotation) {
        this.kind = 3;
        this.target = new s.g_2(size, rect, rotation);
    }

    /**
     * The list argument is not stored; only the second argument becomes the target.
     */
    public CallbackAdapter(ArrayList list, t.m_2 target) {
        this.kind = 5;
        this.target = target;
    }

    /**
     * Completion and failure both count the latch down, so a waiter wakes either way; once the
     * count is zero, further countDown calls have no effect.
     */
    @Override
    public void a() {
        ((CountDownLatch) target).countDown();
    }

    @Override
    public void d(Exception e) {
        ((CountDownLatch) target).countDown();
    }

    @Override
    public n_2 apply(Object o) {
        return g_2.d(((h.a_2) target).apply(o));
    }

    @Override
    public void c(ByteBuffer byteBuffer, f_2 callback) {
        // The decoded message is not used.
        u_2.c(byteBuffer);
    }

    /**
     * Closes the target when the operation fails; anything close throws is rethrown unchanged
     * through sneakyThrow.
     */
    @Override
    public void b(Throwable throwable) {
        try {
            ((U_2) target).close();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public int hashCode() {
        // Only kind 3 hands hashing to the wrapped value, and equals takes the same branch, so the
        // two stay consistent for every kind.
        switch (kind) {
            case 3:
                return ((s.g_2) target).hashCode();
            default:
                return super.hashCode();
        }
    }

    @Override
    public boolean equals(Object o) {
        switch (kind) {
            case 3:
                return ((s.g_2) target).equals(o);
            default:
                return super.equals(o);
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 3:
                return ((s.g_2) target).toString();
            default:
                return super.toString();
        }
    }

    @Override
    public void onSuccess(Object o) {
        switch (kind) {
            // Kind 2 discards the success value; all other kinds assume a latch target and count
            // it down.
            case 2:
                Void unused = (Void) o;
                break;
            default:
                ((CountDownLatch) target).countDown();
        }
    }

    @Override
    public void onMethodCall(final l_2 call,
                              final C2.n_2 result) {
        // Only the "check" call is answered, with the state list from the helper in target; any
        // other method name goes to result.c().
        if ("check".equals(call.a)) {
            ArrayList states = ((j_2) target).m();
            result.b(states);
        } else {
            result.c();
        }
    }

    public Class<?> getConsumerClass() throws ClassNotFoundException {
        // The class is loaded through the target loader rather than this class's own. The proxy is
        // built with the same loader, so the proxy's interface and the method signatures looked up
        // by reflection refer to one Consumer class.
        ClassLoader loader = (ClassLoader) target;
        Class<?> consumerClass = loader.loadClass("java.util.function.Consumer");
        Intrinsics.checkNotNullExpressionValue(consumerClass, "loader.loadClass(\"java.util.function.Consumer\")");
        return consumerClass;
    }

    public r0.d_2 registerLayoutListener(final Object component,
                                         final ClassReference type,
                                         Activity activity,
                                         w0.b_2 consumer) {
        try {
            Intrinsics.checkNotNullParameter(component, "obj");
            Intrinsics.checkNotNullParameter(activity, "activity");
            r0.c_2 callbackHandler = new r0.c_2(type, consumer);
            Class<?>[] ifaces = {getConsumerClass()};
            // Calls the component makes on the proxy go to the handler, which holds the type and
            // the consumer.
            Object proxy = Proxy.newProxyInstance((ClassLoader) target, ifaces, callbackHandler);
            Intrinsics.checkNotNullExpressionValue(proxy, "newProxyInstance(loader,…onsumerClass()), handler)");
            // Reflection lookup: a missing method raises NoSuchMethodException, which is rethrown
            // unchecked.
            Method add = component.getClass().getMethod("addWindowLayoutInfoListener",
                    Activity.class, getConsumerClass());
            add.invoke(component, activity, proxy);
            Method remove = component.getClass().getMethod("removeWindowLayoutInfoListener",
                    getConsumerClass());
            // The returned object keeps the remove method, the component and this exact proxy
            // instance, so the same listener can be unregistered later.
            return new r0.d_2(remove, component, proxy);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so any throwable passes without being declared. The
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
