/*
 * Forwards log records to Android logcat through android.util.Log, choosing the call that matches
 * each record's level. Events that are not a LogRecord are ignored. A record that carries a
 * throwable uses the overload that also prints the stack trace.
 */
package logging;

import android.util.Log;

import events.LogLevel;
import events.LogRecord;
import events.UserSession;

import java.util.Map;

public final class AndroidLogSink extends LogSink {

    @Override
    public final void write(UserSession _event) {

        if (_event instanceof LogRecord) {
            LogRecord record = (LogRecord) _event;
            LogLevel level = record.level;
            String tag = record.tag;
            String message = record.message;
            Throwable exception = record.throwable;

            // Without a throwable the two-argument overloads are used. A level outside the five
            // listed cases writes nothing, and a null level throws NullPointerException from the
            // switch.
            if (exception == null) {

                switch (level) {
                    case Verbose:
                        Log.v(tag, message);
                        break;
                    case Debug:
                        Log.d(tag, message);
                        break;
                    case Info:
                        Log.i(tag, message);
                        break;
                    case Warning:
                        Log.w(tag, message);
                        break;
                    case Error:
                        Log.e(tag, message);
                        break;
                }
            } else {

                switch (level) {
                    case Verbose:
                        Log.v(tag, message, exception);
                        break;
                    case Debug:
                        Log.d(tag, message, exception);
                        break;
                    case Info:
                        Log.i(tag, message, exception);
                        break;
                    case Warning:
                        Log.w(tag, message, exception);
                        break;
                    case Error:
                        Log.e(tag, message, exception);
                        break;
                }
            }
        }
    }

    /**
     * Takes configuration but ignores it; this sink keeps no settings.
     */
    @Override
    public final void configure(Map _extras) {

    }

    /**
     * Passes a null tag and null extras to the base class, because write takes its tag from each
     * record instead.
     */
    protected AndroidLogSink() {
        super(null, null);
    }
}
