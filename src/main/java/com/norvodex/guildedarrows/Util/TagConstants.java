/*
 * Holds the string keys Voice, Name and Parcel as shared constants, so code that uses them refers
 * to one spelling.
 */
package com.norvodex.guildedarrows.Util;

public class TagConstants
{
    public static final String VOICE_TAG = "Voice";

    public static final String NAME_TAG = "Name";

    public static final String PARCEL_TAG = "Parcel";
}
