package config;

/**
 * Holds the media helpers' configuration.
 */
public class ConfigHolder {
}
