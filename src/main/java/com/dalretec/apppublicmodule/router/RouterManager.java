package com.dalretec.apppublicmodule.router;

/**
 * Holds the app's ModuleRouter so modules can reach the app's screens.
 */
public class RouterManager {

    private static ModuleRouter router;

    public static void register(ModuleRouter moduleRouter) {
        router = moduleRouter;
    }

    /**
     * The registered router, or null before the application registers one.
     */
    public static ModuleRouter getRouter() {
        return router;
    }
}
