/*
 * Builds a ResolveResult for key using the holder's shared ResolveOptions, run as a suspend
 * lambda. create copies key and holder into a new instance bound to the given continuation, invoke
 * makes one and runs invokeSuspend with Unit, and the body returns its result directly without
 * suspending.
 */
package app.data;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import request.ResolveRequest;
import resolve.ResolveOptions;
import resolve.ResolveResult;

public final class ResolveOptionsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String key;
    public final ContextHolder holder;

    public ResolveOptionsCoroutine(String key, ContextHolder holder, Continuation continuation) {
        super(2, continuation);
        this.key = key;
        this.holder = holder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResolveOptionsCoroutine(this.key, this.holder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResolveOptionsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failure result; invoke passes Unit, which goes
        // through.
        ResultKt.throwOnFailure(obj);
        ResolveRequest resolveRequest = new ResolveRequest(this.key);
        ContextHolder contextHolder = this.holder;
        // Reading optionsLazy builds the holder's ResolveOptions on first use and shares it across
        // calls; the last argument is null.
        return new ResolveResult(resolveRequest, (ResolveOptions) contextHolder.optionsLazy.getValue(), null);
    }
}
