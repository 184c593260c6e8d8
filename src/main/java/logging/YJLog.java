package logging;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The project's single logger, used as YJLog.logg.level("... {}", args).
 */
public final class YJLog {

	public static final Logger logg = LogManager.getLogger("YJLog");

	private YJLog() {
	}
}
