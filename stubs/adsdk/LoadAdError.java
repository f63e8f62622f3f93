// Ad SDK stand-in: a load error.
package adsdk;

public class LoadAdError {
}
