package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.BasicRoute;
import io.quarkus.vertx.http.runtime.HandlerType;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.vertx.core.Handler;

import java.util.function.Supplier;

/**
 * Startup task that creates the router, stores it under "proxykey92", and routes "/" and "/*" to the
 * RESTEasy handler stored under "proxykey91".
 */
public class VertxHttpProcessor$initializeRouter304369008 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        Object[] locals = new Object[1];
        deploy_0(context, locals);
    }

    public void deploy_0(StartupContext context, Object[] locals) {
        locals[0] = new VertxHttpRecorder();
        Object value0 = context.getValue("proxykey26");
        context.putValue("proxykey92", ((VertxHttpRecorder) locals[0]).initializeRouter((
                (Supplier) value0)));
        // The router is read back from the context, so addRoute works on the same value that
        // finalizeRouter later fetches from "proxykey92".
        Object value1 = context.getValue("proxykey92");
        Object value2 = context.getValue("proxykey91");
        for (String path : new String[] { "/", "/*" }) {
            ((VertxHttpRecorder) locals[0]).addRoute((
                    (RuntimeValue) value1),
                    new BasicRoute(path, VertxHttpRecorder.DEFAULT_ROUTE_ORDER + 1),
                    (
                    (Handler) value2),
                    HandlerType.NORMAL);
        }}
}
