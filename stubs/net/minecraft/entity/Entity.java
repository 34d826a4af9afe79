// Stand-in for the host: an entity's position, last-tick position, chunk and name.
package net.minecraft.entity;

public abstract class Entity {
    public double field_70142_S;
    public double field_70137_T;
    public double field_70136_U;
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;
    public int field_70176_ah;
    public int field_70164_aj;

    /** Places the entity: position, last-tick position and chunk coordinates. */
    public void func_70107_b(double x, double y, double z) {
        field_70142_S = field_70165_t = x;
        field_70137_T = field_70163_u = y;
        field_70136_U = field_70161_v = z;
        field_70176_ah = (int) Math.floor(x) >> 4;
        field_70164_aj = (int) Math.floor(z) >> 4;
    }

    public abstract String func_70005_c_();

    public float func_70047_e() {
        return 0.0F;
    }
}
