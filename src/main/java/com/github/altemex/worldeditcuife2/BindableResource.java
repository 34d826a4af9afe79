/*
 * A resource location that can bind itself, so a button can draw from a packaged texture or a
 * downloaded one through the same bind call.
 */
package com.github.altemex.worldeditcuife2;

import net.minecraft.util.ResourceLocation;

public class BindableResource extends ResourceLocation implements Bindable {

	public BindableResource(String resourcePathIn) {
		super(resourcePathIn);
	}
	
	public BindableResource(String resourceDomainIn, String resourcePathIn) {
		super(resourceDomainIn, resourcePathIn);
	}
	
	@Override
	public void bind() {
		// Hands this location to the shared client instance's binding call, so the texture is
		// current for the draw calls that follow.
		mc.func_110434_K().func_110577_a(this);
	}

}
