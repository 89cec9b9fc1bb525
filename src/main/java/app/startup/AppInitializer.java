package app.startup;

import app.compose.ComposeScope;
import app.layout.LayoutUtils;
import app.tasks.TaskFactory;
import util.PreloadResult;
import util.PreloadTask;
import util.Preloader;

/**
 * Registration runs once, when this class is first initialized. result is volatile so a write on
 * one thread is seen by readers on others.
 */
public abstract class AppInitializer {
    public static volatile PreloadResult result;

    static {
        // Registers the startup task with the shared preloader.
        Preloader preloader = Preloader.INSTANCE;
        ComposeScope scope = LayoutUtils.defaultScope();
        TaskFactory factory = new TaskFactory(2);
        PreloadTask task = new PreloadTask(0, factory);
        preloader.registry.register(scope, task);
    }
}
