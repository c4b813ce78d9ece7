/*
 * Coroutine body that checks the global LogSession login. When a logged-in user is present, it
 * applies that user to the dispatcher and then flushes it. create builds a fresh instance for each
 * run, and invoke runs that instance straight through without suspending.
 */
package logging;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import ho.LoginRequest;
import io.LogSession;

public final class ConfigLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LogDispatcher dispatcher;

    public ConfigLoader(LogDispatcher _this, Continuation completion) {
        super(2, completion);
        this.dispatcher = _this;
    }

    @Override
    public final Continuation create(Object _obj_, Continuation completion) {
        return (Continuation) (new ConfigLoader(this.dispatcher, completion));
    }

    public final Object invoke(Object scope, Object completion) {
        return ((ConfigLoader) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {

        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;

        // Rethrows if the coroutine was resumed with a failure, before any work is done.
        ResultKt.throwOnFailure(result);

        LoginRequest store = LogSession.login;
        // A null login or a null user skips both apply and flush.
        Object it = store == null ? null : store.user;

        if (it != null) {
            LogDispatcher _this = this.dispatcher;

            _this.apply(it);
            _this.flush();
        }

        return Unit.INSTANCE;
    }
}
