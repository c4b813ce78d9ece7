// Stand-in for Firebase Remote Config's set-settings job (setConfigSettingsAsync; firebase-config
// is not served here): applies the settings to the Remote Config stand-in.
package jobs;

import java.util.concurrent.Callable;

import remote.TaskRunner;
import settings.ConfigSettings;

public class TimedTask implements Callable<Void> {
    private final TaskRunner taskRunner;
    private final ConfigSettings settings;

    /** kind 1 (the only one the splash uses): set the config settings. */
    public TimedTask(int kind, TaskRunner taskRunner, ConfigSettings settings) {
        this.taskRunner = taskRunner;
        this.settings = settings;
    }

    @Override
    public Void call() {
        taskRunner.settings = settings;
        return null;
    }
}
