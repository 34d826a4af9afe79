package com.github.altemex.worldeditcuife2;

/**
 * <p>BukkitNetworkLib information
 *
 */
public class NetworkLibInfo
{
    /**
     * Returns the channel name of the library
     *
     * @return Channel name
     */
    public static String getChannelName()
    {
        // These values are constants that identify the bundled network library: channel name,
        // display name and version.
        return "bukkitnetworklib";
    }

    /**
     * Returns the name of the library
     *
     * @return BukkitNetworkLib library name
     */
    public static String getDisplayName()
    {
        return "BukkitNetworkLib";
    }

    /**
     * Returns the current version of the library
     *
     * @return BukkitNetworkLib version
     */
    public static String getVersion()
    {
        return "1.11.2-1.0.0-SNAPSHOT";
    }
}
