/*
 * Empty class; DrawableCache uses its class loader to open assets/data.bin.
 */
package app.drawable;

public final class AssetLoader {
}
