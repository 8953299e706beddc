/*
 * Starts the application once before all tests, through ApplicationImpl.start, and then inspects
 * the shared startup context, static library state and the live HTTP port. The system properties
 * "quarkus.http.port" and "quarkus.log.console.format" must be set for the run. The stop test has
 * Order(Integer.MAX_VALUE) so it runs last, and the other tests rely on the running application.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.bootstrap.logging.InitialConfigurator;
import io.quarkus.deployment.steps.OidcBuildStep$setup_1552895091;
import io.quarkus.oidc.OidcTenantConfig;
import io.quarkus.oidc.runtime.OidcConfig;
import io.quarkus.oidc.runtime.TenantConfigBean;
import io.quarkus.resteasy.common.runtime.QuarkusInjectorFactory;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.configuration.ConfigurationException;
import io.quarkus.runtime.generated.Config;
import io.quarkus.security.runtime.SecurityCheckRecorder;
import io.smallrye.mutiny.infrastructure.Infrastructure;

import java.lang.reflect.Field;
import java.net.ConnectException;
import java.net.Socket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.security.KeyPairGenerator;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.Supplier;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.jboss.logmanager.formatters.PatternFormatter;
import org.jboss.logmanager.handlers.ConsoleHandler;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/**
 * Starts the application once, as Quarkus.run does, and checks what each startup task set up.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ApplicationImplTest {

    private static final ApplicationImpl APPLICATION = new ApplicationImpl();
    /**
     * Integer.getInteger returns null when the property is missing, and unboxing that null into
     * int fails class initialization.
     */
    private static final int PORT = Integer.getInteger("quarkus.http.port");

    @BeforeAll
    static void start() {
        APPLICATION.start(new String[0]);
    }

    private static Object value(String key) {
        return ApplicationImpl.STARTUP_CONTEXT.getValue(key);
    }

    /**
     * A Class target reads a static field of that class, and any other object reads an instance
     * field of its runtime class. Only fields declared directly on that class are found.
     */
    private static Object field(Object target, String name) throws ReflectiveOperationException {
        Class<?> type = target instanceof Class ? (Class<?>) target : target.getClass();
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target instanceof Class ? null : target);
    }

    @SuppressWarnings("unchecked")
    private static Object defaultTenant(Object supplier, String name) throws ReflectiveOperationException {
        // The value must be a supplier of TenantConfigBean, and the named field is read from its
        // default tenant.
        return field(((Supplier<TenantConfigBean>) supplier).get().getDefaultTenant(), name);
    }

    @Test
    void unknownPathIsAnsweredByResteasy() throws Exception {
        HttpResponse<String> response = HttpClient.newHttpClient().send(
                HttpRequest.newBuilder(URI.create("http://localhost:" + PORT + "/no-such-path")).build(),
                HttpResponse.BodyHandlers.ofString());
        assertEquals(404, response.statusCode());
        assertTrue(response.body().startsWith("RESTEASY003210"), response.body());
    }

    @Test
    void consoleHandlerUsesTheConfiguredFormat() {
        Handler console = null;
        // If several console handlers are attached, the last one found is checked.
        for (Handler handler : InitialConfigurator.DELAYED_HANDLER.getHandlers()) {
            if (handler instanceof ConsoleHandler) {
                console = handler;
            }
        }
        assertNotNull(console);
        assertEquals(System.getProperty("quarkus.log.console.format"),
                ((PatternFormatter) console.getFormatter()).getPattern());
    }

    @Test
    void mutinyRunsOnTheMainExecutor() {
        assertNotNull(value("proxykey20"));
        // assertSame requires the very executor the thread pool task published, not merely an
        // equal one.
        assertSame(value("proxykey20"), Infrastructure.getDefaultExecutor());
    }

    @Test
    void resteasyInjectsFromTheBeanContainer() throws Exception {
        assertNotNull(value("proxykey80"));
        assertSame(value("proxykey80"), field(QuarkusInjectorFactory.class, "CONTAINER"));
    }

    @Test
    void oidcSetupPublishesTheConfiguredDefaultTenant() throws Exception {
        // The default tenant id is "Default", and the tenant is disabled under the configuration
        // this run uses.
        OidcTenantConfig tenant = (OidcTenantConfig) defaultTenant(value("proxykey45"), "oidcConfig");
        assertEquals(Optional.of("Default"), tenant.getTenantId());
        assertFalse(tenant.isTenantEnabled());
    }

    @Test
    void oidcSetupOfAnEnabledTenantNeedsAServerOrAPublicKey() throws Exception {
        // The real root is restored in finally, so later tests see the configuration the
        // application started with.
        OidcConfig configured = Config.OidcConfig;
        // A separate context keeps this OIDC run apart from the application's context. Only the
        // Vert.x supplier is copied into it.
        StartupContext context = new StartupContext();
        context.putValue("proxykey26", value("proxykey26"));
        Config.OidcConfig = new OidcConfig();
        Config.OidcConfig.defaultTenant = new OidcTenantConfig();
        Config.OidcConfig.namedTenants = Map.of();
        try {
            // An enabled tenant with neither a server URL nor a public key makes setup throw
            // ConfigurationException.
            assertThrows(ConfigurationException.class, () -> new OidcBuildStep$setup_1552895091().deploy(context));

            // With a client id and a Base64 RSA public key, setup succeeds, the tenant counts as
            // enabled and an auth object is set.
            Config.OidcConfig.defaultTenant.clientId = Optional.of("explainability");
            Config.OidcConfig.defaultTenant.publicKey = Optional.of(Base64.getEncoder()
                    .encodeToString(KeyPairGenerator.getInstance("RSA").generateKeyPair().getPublic().getEncoded()));
            new OidcBuildStep$setup_1552895091().deploy(context);
            assertTrue(((OidcTenantConfig) defaultTenant(context.getValue("proxykey45"), "oidcConfig")).isTenantEnabled());
            assertNotNull(defaultTenant(context.getValue("proxykey45"), "auth"));
        } finally {
            Config.OidcConfig = configured;
        }
    }

    @Test
    void eachInterceptorMethodHasTheCheckOfItsKind() throws Exception {
        // The checks map is reached through this$0, the field holding the storage object's
        // enclosing instance.
        Map<?, ?> checks = (Map<?, ?>) field(field(SecurityCheckRecorder.getStorage(), "this$0"), "securityChecks");
        Set<String> methods = new HashSet<>();
        for (Map.Entry<?, ?> check : checks.entrySet()) {
            String interceptor = (String) field(check.getKey(), "className");
            methods.add(interceptor + "." + field(check.getKey(), "methodName"));
            // For example, io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor must
            // map to io.quarkus.security.runtime.interceptor.check.RolesAllowedCheck.
            assertEquals(interceptor.replace(".interceptor.", ".interceptor.check.").replace("Interceptor", "Check"),
                    check.getValue().getClass().getName());
        }
        Set<String> expected = new HashSet<>();
        // Four kinds, each with its constructor and its intercept method, give exactly eight
        // expected entries.
        for (String kind : new String[] { "Authenticated", "RolesAllowed", "PermitAll", "DenyAll" }) {
            expected.add("io.quarkus.security.runtime.interceptor." + kind + "Interceptor.<init>");
            expected.add("io.quarkus.security.runtime.interceptor." + kind + "Interceptor.intercept");
        }
        assertEquals(expected, methods);
    }

    @Test
    @Order(Integer.MAX_VALUE)
    void startFiresTheStartupEventAndStopClosesThePort() {
        // The last step name set belongs to the startup event, so every runtime task ran through
        // to the end of the list.
        assertEquals("LifecycleEventsBuildStep.startupEvent", ApplicationImpl.STARTUP_CONTEXT.getCurrentBuildStepName());
        List<LogRecord> errors = new ArrayList<>();
        // This collects SEVERE records from the root logger, so any error logged while stopping
        // fails the test.
        Logger.getLogger("").addHandler(new Handler() {
            @Override
            public void publish(LogRecord record) {
                if (record.getLevel().intValue() >= Level.SEVERE.intValue()) {
                    errors.add(record);
                }
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        });
        APPLICATION.stop();
        assertEquals(List.of(), errors);
        // After stop nothing listens on the port, so the connection is refused.
        assertThrows(ConnectException.class, () -> new Socket("localhost", PORT).close());
    }
}
