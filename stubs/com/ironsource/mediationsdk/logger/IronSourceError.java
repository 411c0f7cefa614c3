// Stand-in for the IronSource ad SDK's error type, which no registry here serves.
package com.ironsource.mediationsdk.logger;

/**
 * No code or message, unlike the SDK's error.
 */
public class IronSourceError {
}
