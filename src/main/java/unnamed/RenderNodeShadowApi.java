/*
 * Forwards reads and writes of spot and ambient shadow colors straight to a RenderNode through one
 * shared instance. The class carries a MinApi(28) marker.
 */
package unnamed;

import android.view.RenderNode;

import org.jetbrains.annotations.NotNull;

@MinApi(28)
public final class RenderNodeShadowApi {
    @NotNull
    public static final RenderNodeShadowApi instance = new RenderNodeShadowApi();

    @NoInline
    public final void setSpotShadowColor(@NotNull RenderNode node, int color) {
        node.setSpotShadowColor(color);
    }

    @NoInline
    public final void setAmbientShadowColor(@NotNull RenderNode node, int color) {
        node.setAmbientShadowColor(color);
    }

    @NoInline
    public final int getAmbientShadowColor(@NotNull RenderNode node) {
        return node.getAmbientShadowColor();
    }

    @NoInline
    public final int getSpotShadowColor(@NotNull RenderNode node) {
        return node.getSpotShadowColor();
    }
}
