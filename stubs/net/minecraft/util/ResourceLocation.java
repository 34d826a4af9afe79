// Stand-in for the host: a resource's domain and path.
package net.minecraft.util;

public class ResourceLocation {
    protected final String resourceDomain;
    protected final String resourcePath;

    public ResourceLocation(String resourceName) {
        int colon = resourceName.indexOf(':');
        this.resourceDomain = colon < 0 ? "minecraft" : resourceName.substring(0, colon).toLowerCase();
        // The path keeps its case, unlike Minecraft's ResourceLocation, which lowercases the path
        // as well as the domain.
        this.resourcePath = colon < 0 ? resourceName : resourceName.substring(colon + 1);
    }

    public ResourceLocation(String resourceDomainIn, String resourcePathIn) {
        this(resourceDomainIn + ":" + resourcePathIn);
    }

    public String func_110624_b() {
        return resourceDomain;
    }

    public String func_110623_a() {
        return resourcePath;
    }

    @Override
    public String toString() {
        return resourceDomain + ":" + resourcePath;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResourceLocation && toString().equals(other.toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }
}
