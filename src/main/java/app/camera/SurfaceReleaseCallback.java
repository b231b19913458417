/*
 * Tears down a surface once its result arrives: it clears the frame listener, releases texture and
 * surface, decrements the owner's pending-surface count, then lets the owner release itself when
 * idle.
 */
package app.camera;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class SurfaceReleaseCallback implements function.ResultConsumer {

	public final SurfaceProcessor owner;
	public final SurfaceTexture texture;
	public final Surface surface;

	public SurfaceReleaseCallback(SurfaceProcessor owner, SurfaceTexture texture, Surface surface) {
		this.owner = owner;
		this.texture = texture;
		this.surface = surface;
	}

	@Override
	public final void accept(Object result) {
		core.SurfaceResult surface_result = (core.SurfaceResult) result;
		SurfaceProcessor processor = this.owner;
		processor.getClass();
		// Clearing the listener first stops frame callbacks on a texture about to be released.
		texture.setOnFrameAvailableListener(null);
		texture.release();
		this.surface.release();
		processor.pendingSurfaces--;
		processor.releaseIfIdle();
	}
}
