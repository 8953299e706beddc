/*
 * Startup step that passes the ExecutorService stored under proxykey20 to
 * configureMutinyInfrastructure on a new MutinyInfrastructure. The RESTEasy boot step reads the
 * same key as an Executor, a supertype, so one stored ExecutorService satisfies both casts.
 */
package io.quarkus.deployment.steps;

import io.quarkus.mutiny.runtime.MutinyInfrastructure;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.concurrent.ExecutorService;

public class MutinyProcessor$initExecutor906198305 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("MutinyProcessor.initExecutor");
        Object[] locals = new Object[1];
        deploy_0(context, locals);
    }

    public void deploy_0(StartupContext context, Object[] locals) {
        locals[0] = new MutinyInfrastructure();
        Object value0 = context.getValue("proxykey20");
        ((MutinyInfrastructure) locals[0]).configureMutinyInfrastructure((
                (ExecutorService) value0));}
}
