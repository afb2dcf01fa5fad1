// Stand-in of the Tencent IM SDK (in-process, in-memory; plays the IM server too).
package com.tencent.imsdk.v2;

/** Nothing to configure in process (no log files, no servers). */
public class V2TIMSDKConfig {
}
