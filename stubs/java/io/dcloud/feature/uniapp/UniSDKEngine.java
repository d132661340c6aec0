// Stand-in for the DCloud uni-app host's registry of native modules: the app registers its modules by name, and a
// mini-program's call to one (module name, method name, arguments) is handed to that module's @UniJSMethod method.
package io.dcloud.feature.uniapp;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniException;
import io.dcloud.feature.uniapp.common.UniModule;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class UniSDKEngine {

    private static final Map<String, Class<? extends UniModule>> modules = new HashMap<>();

    /**
     * Registers a module under the name mini-programs call it by; a later registration of the same name replaces it.
     */
    public static synchronized void registerUniModule(String moduleName, Class<? extends UniModule> moduleClass)
            throws UniException {
        modules.put(moduleName, moduleClass);
    }

    /**
     * A mini-program's call: a new instance of the registered module runs its {@code @UniJSMethod} method of that
     * name with the options (and the callback, for a method that takes one).
     *
     * @return what a synchronous method returns, null for an asynchronous one
     * @throws UniException when no such module or method is registered, or the method fails
     */
    public static Object callModule(String moduleName, String methodName, Object options, UniJSCallback callback)
            throws UniException {
        Class<? extends UniModule> moduleClass;
        synchronized (UniSDKEngine.class) {
            moduleClass = modules.get(moduleName);
        }
        if (moduleClass == null) {
            throw new UniException("no module " + moduleName);
        }
        // Nothing here reads uiThread, so every method runs on the calling thread, while the
        // uni-app host runs a method marked uiThread = true on the main thread.
        for (Method method : moduleClass.getMethods()) {
            if (method.getName().equals(methodName) && method.isAnnotationPresent(UniJSMethod.class)) {
                try {
                    Object module = moduleClass.getDeclaredConstructor().newInstance();
                    return method.getParameterCount() == 2
                            ? method.invoke(module, options, callback) : method.invoke(module, options);
                } catch (InvocationTargetException e) {
                    throw new UniException(String.valueOf(e.getCause()));
                } catch (ReflectiveOperationException e) {
                    throw new UniException(e.toString());
                }
            }
        }
        throw new UniException("no method " + methodName + " in " + moduleName);
    }
}
