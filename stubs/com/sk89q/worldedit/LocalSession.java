// Stand-in for the host: a player's session in the editing mod; keeps what CUI support it was told.
package com.sk89q.worldedit;

public class LocalSession {
    private boolean hasCUISupport;
    private int cuiVersion = -1;

    public void setCUISupport(boolean support) {
        hasCUISupport = support;
    }

    public boolean hasCUISupport() {
        return hasCUISupport;
    }

    public void setCUIVersion(int cuiVersion) {
        this.cuiVersion = cuiVersion;
    }

    public int getCUIVersion() {
        return cuiVersion;
    }
}
