/*
 * Holds the config roots as public static fields that tasks read directly. readConfig builds a
 * SmallRye config that relocates default-tenant OIDC keys, and installs it as both the Quarkus and
 * the MicroProfile config for the thread's context class loader. It then fills each root in place
 * through ConfigInstantiator.
 */
package io.quarkus.runtime.generated;

import io.quarkus.oidc.runtime.OidcConfig;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.configuration.ConfigInstantiator;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.smallrye.config.RelocateConfigSourceInterceptor;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.spi.ConfigProviderResolver;

/**
 * The config roots that the startup tasks read, one static field each, filled by readConfig from
 * application.properties, system properties and the environment.
 */
public final class Config {

    private static final String OIDC_DEFAULT_TENANT = "quarkus.oidc.default-tenant.";

    /**
     * These fields are null until readConfig sets them. The test swaps OidcConfig for a while and
     * restores it afterwards.
     */
    public static LogConfig LogConfig;
    public static OidcConfig OidcConfig;
    public static HttpConfiguration HttpConfiguration_2;
    public static HttpBuildTimeConfig HttpBuildTimeConfig;
    public static ThreadPoolConfig ThreadPoolConfig;
    public static VertxConfiguration VertxConfiguration;
    public static LiveReloadConfig LiveReloadConfig;
    public static ShutdownConfig ShutdownConfig;

    /**
     * For example, "quarkus.oidc.default-tenant.client-id" becomes "quarkus.oidc.client-id": the
     * prefix's length is cut off and "quarkus.oidc." is put back. Any key without the prefix
     * passes through unchanged.
     */
    public static void readConfig() {
        // The default tenant's keys stand directly under quarkus.oidc.
        SmallRyeConfig config = ConfigUtils.configBuilder(true)
                .withInterceptors(new RelocateConfigSourceInterceptor(name -> name.startsWith(OIDC_DEFAULT_TENANT)
                        ? "quarkus.oidc." + name.substring(OIDC_DEFAULT_TENANT.length())
                        : name))
                .build();
        QuarkusConfigFactory.setConfig(config);
        ConfigProviderResolver.instance().registerConfig(config, Thread.currentThread().getContextClassLoader());
        LogConfig = fill(new LogConfig());
        OidcConfig = fill(new OidcConfig());
        HttpConfiguration_2 = fill(new HttpConfiguration());
        HttpBuildTimeConfig = fill(new HttpBuildTimeConfig());
        ThreadPoolConfig = fill(new ThreadPoolConfig());
        VertxConfiguration = fill(new VertxConfiguration());
        LiveReloadConfig = fill(new LiveReloadConfig());
        ShutdownConfig = fill(new ShutdownConfig());
    }

    /**
     * Fills the root in place and returns the same object, so each field gets its value in one
     * assignment.
     */
    private static <T> T fill(T root) {
        ConfigInstantiator.handleObject(root);
        return root;
    }
}
