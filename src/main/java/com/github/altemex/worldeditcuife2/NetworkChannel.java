package com.github.altemex.worldeditcuife2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Declares the plugin channel a message class travels on.
 */
public class NetworkChannel
{
    /**
     * Kept at run time, so that PacketRegistry can read the channel name from the class.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    public @interface CuiChannel
    {
        String name();
    }
}
