// Utility stand-in: one of the ad SDK's banner size settings that e30 holds.
package s3;

public final class d30 {
}
