/*
 * Stand-in for FusionSDK, the channel's sign-in, billing and BI-report service SDK: its init
 * parameters.
 */
package com.welbelix.fusionsdk.entity;

public class FsInitParams {
    public int logLevel;
    /** Whether each game-data submission is shown in a tip dialog. */
    public boolean showSubmitDataTipDialog = true;
}
