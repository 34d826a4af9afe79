/*
 * Keeps one static instance whose java.util.logging Logger writes each record through a console
 * handler with a one-line custom format. A file handler for worldeditcuife2.log is opened at setup
 * but only attached while debug is on. The instance is built and set up when the class loads, so
 * every static method can use it at once. setDebug attaches or detaches the file handler, logDebug
 * forwards only while debug is on, and each other log method passes its message at one fixed
 * level.
 */
package com.github.altemex.worldeditcuife2;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.logging.ConsoleHandler;
import java.util.logging.FileHandler;
import java.util.logging.Formatter;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import net.minecraft.client.Minecraft;

/**
 * An utility class to log messages in formatted way.
 *
 */
public final class ModLogger {

	private final Logger logger = Logger.getLogger("worldeditcuife2");
	/**
	 * The path is the string form of a Minecraft field followed by /logs/worldeditcuife2.log.
	 */
	private final File logFile = new File( Minecraft.func_71410_x().field_71412_D.toString() + "/logs/" + "worldeditcuife2" + ".log");
	private boolean debugEnabled = false;
	private Handler fileHandler;

	private ModLogger() {
		// do nothing
	}

	private ModLogger setUp() {
		// Without this, records would also go to the parent loggers' handlers and could print
		// twice on the console.
		logger.setUseParentHandlers(false);
		LogFormatter formatter = new LogFormatter();
		ConsoleHandler handler = new ConsoleHandler();
		handler.setFormatter(formatter);
		logger.addHandler(handler);
		try {
			// The file is opened here but only attached by setDebug(true). If opening fails, the
			// trace goes to stderr and fileHandler stays null, so setDebug(true) attaches nothing.
			this.fileHandler = new FileHandler(this.logFile.getAbsolutePath());
			this.fileHandler.setFormatter(formatter);
		} catch (IOException e) {
			e.printStackTrace(System.err);
		}
		return this;
	}

	/**
	 * Static so that setUp runs exactly once, right after construction, when the class is first
	 * used.
	 */
	private static ModLogger instance = new ModLogger().setUp();

	public static void setDebug(boolean debug) {
		// Attaches the file handler only on a false-to-true change, so repeated setDebug(true)
		// calls never add it twice.
		if (debug != instance.debugEnabled && debug && instance.fileHandler != null) {
			getLogger().addHandler(instance.fileHandler);
		} else if (debug != instance.debugEnabled && !debug) {
			getLogger().removeHandler(instance.fileHandler);
		}
		// The flag is stored even if no file handler could be attached, so logDebug still forwards
		// to the console.
		instance.debugEnabled = debug;
	}
	
	public static void logDebug(String msg) {
		if (instance.debugEnabled) {
			// Debug messages go out at INFO, so they pass the default INFO threshold and reach
			// both the console and, while attached, the file.
			logInfo(msg);
		}
	}

	public static Logger getLogger() {
		return instance.logger;
	}

	public static void logSevere(String msg) {
		getLogger().log(Level.SEVERE, msg);
	}

	public static void logWarning(String msg) {
		getLogger().log(Level.WARNING, msg);
	}

	public static void logInfo(String msg) {
		getLogger().log(Level.INFO, msg);
	}

	public static void logConfig(String msg) {
		getLogger().log(Level.CONFIG, msg);
	}

	/**
	 * The logger's level is never set here, so it inherits from its parent; under default
	 * java.util.logging configuration that is INFO, and FINE, FINER and FINEST records are
	 * dropped.
	 */
	public static void logFine(String msg) {
		getLogger().log(Level.FINE, msg);
	}

	public static void logFiner(String msg) {
		getLogger().log(Level.FINER, msg);
	}

	public static void logFinest(String msg) {
		getLogger().log(Level.FINEST, msg);
	}

	public class LogFormatter extends Formatter {

		/**
		 * Pattern gives day/month/year, then 24-hour time with milliseconds.
		 */
		private final DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss.SSS");

		public String format(LogRecord record) {
			StringBuilder builder = new StringBuilder(1000);
			// Each record becomes one line: timestamp, " - ", the level in brackets, " - ", then
			// the message.
			builder.append(dateFormat.format(record.getMillis())).append(" - ");
			builder.append("[").append(record.getLevel()).append("] - ");
			// formatMessage fills any record parameters into the message before it is appended.
			builder.append(this.formatMessage(record)).append("\n");
			if (record.getThrown() != null) {
				StringWriter writer = new StringWriter();
				// A stack trace is appended after the message line, so a record with a Throwable
				// spans several lines.
				record.getThrown().printStackTrace(new PrintWriter(writer));
				builder.append(writer.toString());
			}
			return builder.toString();
		}
		
		public String getHead(Handler h) {
			return super.getHead(h);
		}
		
		public String getTail(Handler h) {
			return super.getTail(h);
		}
	}
}
