/*
 * Holds one process-wide environment switch, ONLINE by default, that any caller can read, test for
 * SANDBOX, or replace.
 */
package app.env;

public class EnvConfig {

	public static Environment2 environment = Environment2.ONLINE;

	public static Environment2 getEnvironment() {
		return environment;
	}

	public static boolean isSandbox() {
		return environment == Environment2.SANDBOX;
	}

	public static void setEnvironment(Environment2 env) {
		environment = env;
	}

	public enum Environment2 {
		ONLINE, SANDBOX
	}
}
