/*
 * Entry point that passes the command-line arguments unchanged to a new ApplicationImpl and runs
 * it.
 */
package io.quarkus.runner;

public class GeneratedMain {

    public static void main(String[] args) {
        new ApplicationImpl().run(args);
    }
}
