/*
 * Drives startup through one shared StartupContext. The static initializer reads config and runs
 * the static init tasks when the class is initialized, doStart adds the command line arguments and
 * runs the runtime tasks, and doStop closes the context. Tasks pass values to one another only
 * through that context, under string keys such as "proxykey26", so each list's order is a
 * dependency order: a task must come after every task whose key it reads.
 */
package io.quarkus.runner;

import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.ArcProcessor$generateResources1649676420;
import io.quarkus.deployment.steps.BlockingOperationControlBuildStep$blockingOP558072755;
import io.quarkus.deployment.steps.LifecycleEventsBuildStep$startupEvent_858218658;
import io.quarkus.deployment.steps.LoggingResourceProcessor$setupLoggingRuntimeInit2028700189;
import io.quarkus.deployment.steps.MutinyProcessor$initExecutor906198305;
import io.quarkus.deployment.steps.OidcBuildStep$setup_1552895091;
import io.quarkus.deployment.steps.ResteasyCommonProcessor$setupResteasyInjection_1799175235;
import io.quarkus.deployment.steps.ResteasyStandaloneBuildStep$boot_614950547;
import io.quarkus.deployment.steps.ResteasyStandaloneBuildStep$staticInit_210558872;
import io.quarkus.deployment.steps.SecurityProcessor$gatherSecurityChecks_364299317;
import io.quarkus.deployment.steps.ShutdownListenerBuildStep$setupShutdown24485890;
import io.quarkus.deployment.steps.ThreadPoolSetup$createExecutor_168269452;
import io.quarkus.deployment.steps.VertxCoreProcessor$build_956362597;
import io.quarkus.deployment.steps.VertxCoreProcessor$eventLoopCount1012482323;
import io.quarkus.deployment.steps.VertxCoreProcessor$ioThreadDetector_1463825589;
import io.quarkus.deployment.steps.VertxHttpProcessor$finalizeRouter749274288;
import io.quarkus.deployment.steps.VertxHttpProcessor$initializeRouter304369008;
import io.quarkus.deployment.steps.VertxHttpProcessor$openSocket_2064782366;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.configuration.ProfileManager;
import io.quarkus.runtime.generated.Config;

import org.jboss.logging.Logger;

/**
 * The application that Quarkus.run starts: static init reads the config and runs the static init
 * tasks, doStart runs the runtime tasks, and doStop closes the startup context.
 */
public class ApplicationImpl extends Application {

    /**
     * Shared by both task lists and read by the test in the same package. It is assigned only in
     * the static initializer.
     */
    static StartupContext STARTUP_CONTEXT;

    static {
        Timing.staticInitStarted();
        // Config is read before any task runs, because tasks read the static config roots it
        // fills.
        Config.readConfig();
        STARTUP_CONTEXT = new StartupContext();
        // Publishing the bean container ("proxykey80") and the IO thread detector ("proxykey1")
        // comes first, and the blocking operation step that reads "proxykey1" comes after them.
        run(STARTUP_CONTEXT,
                new ArcProcessor$generateResources1649676420(),
                new VertxCoreProcessor$ioThreadDetector_1463825589(),
                new BlockingOperationControlBuildStep$blockingOP558072755(),
                new SecurityProcessor$gatherSecurityChecks_364299317(),
                new ResteasyCommonProcessor$setupResteasyInjection_1799175235(),
                new ResteasyStandaloneBuildStep$staticInit_210558872());
    }

    @Override
    protected void doStart(String[] args) {
        STARTUP_CONTEXT.setCommandLineArguments(args);
        // The executor ("proxykey20") and the Vert.x keys ("proxykey26", "proxykey27") come first.
        // Router creation precedes finalization, the shutdown listener follows the filter that
        // finalization publishes, and the socket opens just before the startup event.
        run(STARTUP_CONTEXT,
                new LoggingResourceProcessor$setupLoggingRuntimeInit2028700189(),
                new ThreadPoolSetup$createExecutor_168269452(),
                new VertxCoreProcessor$build_956362597(),
                new VertxCoreProcessor$eventLoopCount1012482323(),
                new MutinyProcessor$initExecutor906198305(),
                new OidcBuildStep$setup_1552895091(),
                new ResteasyStandaloneBuildStep$boot_614950547(),
                new VertxHttpProcessor$initializeRouter304369008(),
                new VertxHttpProcessor$finalizeRouter749274288(),
                new ShutdownListenerBuildStep$setupShutdown24485890(),
                new VertxHttpProcessor$openSocket_2064782366(),
                new LifecycleEventsBuildStep$startupEvent_858218658());
        // Reached only when every task deployed, since run rethrows any failure.
        Timing.printStartupTime(getName(), null, "1.8.3.Final",
                "cdi, hibernate-validator, mutiny, oidc, resteasy, resteasy-jackson, resteasy-mutiny, security, vertx, vertx-web",
                ProfileManager.getActiveProfile(), false);
    }

    private static void run(StartupContext context, StartupTask... tasks) {
        try {
            for (StartupTask task : tasks) {
                task.deploy(context);
            }
        } catch (Throwable t) {
            Logger.getLogger(ApplicationImpl.class).error("Failed to start application", t);
            context.close();
            throw t;
        }
    }

    @Override
    protected void doStop() {
        STARTUP_CONTEXT.close();
    }

    @Override
    public String getName() {
        return "explainability-service";
    }
}
