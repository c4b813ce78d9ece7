/*
 * Coroutine body that routes one session event into a LogDispatcher. A LogRecord whose level
 * ordinal does not exceed flushWith clears the dispatcher, applies the record and flushes. Other
 * records, and every LogEntry, go into the bounded pending queue. A ClearEvent clears the
 * dispatcher and applies itself without flushing, and any other event type is dropped.
 */
package logging;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import events.ClearEvent;
import events.LogEntry;
import events.LogRecord;
import events.UserSession;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class EventCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final UserSession event;
    public final LogDispatcher dispatcher;

    public EventCollector(UserSession event, LogDispatcher _this, Continuation completion) {
        super(2, completion);
        this.event = event;
        this.dispatcher = _this;
    }

    @Override
    public final Continuation create(Object _obj_, Continuation completion) {
        return (Continuation) (new EventCollector(this.event, this.dispatcher, completion));
    }

    public final Object invoke(Object scope, Object completion) {
        return ((EventCollector) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {

        Object state = IntrinsicsKt.getCOROUTINE_SUSPENDED();

        ResultKt.throwOnFailure(result);

        UserSession _event = this.event;
        LogDispatcher _this = this.dispatcher;

        if (_event instanceof LogRecord) {
            LogRecord record = (LogRecord) _event;
            // Compares enum positions. With flushWith at ordinal 3, a record at ordinal 3 or lower
            // is sent at once, while a record at ordinal 4 is queued.
            boolean shouldSend = _this.flushWith.ordinal() >= record.level.ordinal();

            if (shouldSend) {
                _this.clear();
                _this.apply(record);
                _this.flush();
            } else {
                _this.pending.add(record);

                // remove() drops the head, so once size passes capacity the queue keeps only the
                // newest entries. For example, capacity 2 followed by three adds leaves the last
                // two.
                if (_this.pending.size() > _this.capacity) {
                    _this.pending.remove();
                }
            }
        } else {
            if (_event instanceof LogEntry) {
                LogEntry entry = (LogEntry) _event;
                _this.pending.add(entry);

                // Same trimming as for records; only one item is dropped per add, which holds size
                // at capacity as long as it never exceeded it before.
                if (_this.pending.size() > _this.capacity) {
                    _this.pending.remove();
                }
            } else if (_event instanceof ClearEvent) {
                // A ClearEvent resets the dispatcher and then applies the event itself. Unlike a
                // record that is sent, it does not flush.
                ClearEvent clearEvent = (ClearEvent) _event;
                _this.clear();
                _this.apply(clearEvent);
            }
        }

        return Unit.INSTANCE;
    }
}
