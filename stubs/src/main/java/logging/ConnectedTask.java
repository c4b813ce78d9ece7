// Stand-in for a library-internal class that the first commit names but doesn't hold (ShipBook's
// connected handler, io.shipbook, not served on Maven); only the members the project's code calls:
// the coroutine block that, once the device is connected again, flushes the dispatcher's queued logs.
package logging;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ConnectedTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LogDispatcher dispatcher;

    public ConnectedTask(LogDispatcher dispatcher, Continuation completion) {
        super(2, completion);
        this.dispatcher = dispatcher;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ConnectedTask(this.dispatcher, completion);
    }

    public final Object invoke(Object scope, Object completion) {
        return ((ConnectedTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        dispatcher.flush();
        return Unit.INSTANCE;
    }
}
