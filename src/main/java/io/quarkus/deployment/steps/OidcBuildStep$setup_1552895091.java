/*
 * Startup step that calls setup on a new OidcRecorder with Config.OidcConfig and the Supplier
 * stored under proxykey26, then stores the result under proxykey45 for later tasks. The RESTEasy
 * boot step also reads proxykey26 as a Supplier.
 */
package io.quarkus.deployment.steps;

import io.quarkus.oidc.runtime.OidcConfig;
import io.quarkus.oidc.runtime.OidcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.function.Supplier;

public class OidcBuildStep$setup_1552895091 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("OidcBuildStep.setup");
        Object[] locals = new Object[2];
        deploy_0(context, locals);
    }

    public void deploy_0(StartupContext context, Object[] locals) {
        locals[1] = Config.OidcConfig;
        locals[0] = new OidcRecorder();
        Object value0 = locals[1];
        Object value1 = context.getValue("proxykey26");
        context.putValue("proxykey45", ((OidcRecorder) locals[0]).setup((
                (OidcConfig) value0),
                (
                (Supplier) value1)));}
}
