package io.quarkus.runner;

import io.quarkus.runtime.Quarkus;

/**
 * The jar's main class.
 */
public class GeneratedMain {

    public static void main(String[] args) {
        // Quarkus.run starts the application and returns only once it stops.
        Quarkus.run(args);
    }
}
