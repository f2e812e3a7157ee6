// Stand-in for the Bukkit API: static access to the running stand-in server.
package org.bukkit;

import java.util.logging.Logger;

public final class Bukkit {
	static Server server;

	public static Logger getLogger() {
		return server.logger;
	}
}
