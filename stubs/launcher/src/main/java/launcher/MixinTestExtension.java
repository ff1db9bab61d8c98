// Stand-in host for tests: runs each test method on a copy of its class defined by the mixin launcher's loader,
// so that the test reaches the mixin-applied game classes (client side).
package launcher;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.junit.jupiter.api.extension.ExtensionContext;
import org.junit.jupiter.api.extension.InvocationInterceptor;
import org.junit.jupiter.api.extension.ReflectiveInvocationContext;

public class MixinTestExtension implements InvocationInterceptor {
    @Override
    public void interceptTestMethod(Invocation<Void> invocation, ReflectiveInvocationContext<Method> context, ExtensionContext extension) throws Throwable {
        invocation.skip();
        ClassLoader loader = MixinLauncher.start("CLIENT");
        Method method = context.getExecutable();
        Class<?> copy = Class.forName(method.getDeclaringClass().getName(), true, loader);
        Method target = copy.getDeclaredMethod(method.getName());
        target.setAccessible(true);
        java.lang.reflect.Constructor<?> constructor = copy.getDeclaredConstructor();
        constructor.setAccessible(true);
        try {
            target.invoke(constructor.newInstance());
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
