/*
 * Stores the colors, widths, modes and on/off switches of several on-screen renderers in one Forge
 * configuration file, and mirrors them into static fields of DistanceHud, SelectionRenderer,
 * CuiConfig2 and this class. getProperty maps each category and key to a Property, adding it with
 * a default taken from the renderers' current static values when the file lacks it. loadSettings
 * copies the stored values into those static fields, and writeSettings copies the static fields
 * back into the properties and saves. The static flag loading stops writeSettings from running
 * while loadSettings is still reading. A single private instance does the work, reached through
 * reloadSettings and flushSettings, and loadSettings first runs while the class initializes.
 */
package com.github.altemex.worldeditcuife2;

import java.awt.Color;
import java.io.File;

import net.minecraft.client.Minecraft;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.common.config.Property;

/**
 * Extends Configuration so that getProperty, load and save all act on the same in-memory set of
 * categories; the constructor is private and INSTANCE is the only object ever built.
 */
public class CuiConfig extends Configuration {

	/**
	 * Each string is both a section name in the file and a case label in getProperty, so renaming
	 * one moves its values to a new section, and values stored under the old name are no longer
	 * read.
	 */
	public static final String CAT_MOD_OPTIONS = "Mod Options";
	public static final String CAT_DISTANCE_RENDERER = "Distance renderer";
	public static final String CAT_CHUNK_RENDERER = "Chunk renderer";
	public static final String CAT_CUI_RENDERER = "Cui renderer";
	public static final String CAT_CUI_CUBOID_RENDERER = "Cui cuboid renderer";
	public static final String CAT_CUI_CYLINDER_RENDERER = "Cui cylinder renderer";
	public static final String CAT_CUI_ELLIPSOID_RENDERER = "Cui ellipsoid renderer";
	public static final String CAT_CUI_CONVEX_RENDERER = "Cui convex renderer";
	public static final String CAT_CUI_POLYGON_RENDERER = "Cui polygon renderer";

	/**
	 * Passed to the Configuration constructor as the version string of the file.
	 */
	public static final String CONFIG_VERSION = "1.0";

	/**
	 * Must stay above the static block, which calls loadSettings on it; static initializers run in
	 * textual order.
	 */
	private static final CuiConfig INSTANCE = new CuiConfig();

	// Set while values are being read, so that writeSettings does nothing meanwhile
	static boolean loading;

	static {
		// Runs on the first real use of the class, such as reading CuiConfig.enabled or calling
		// reloadSettings; reading one of the String constants above does not trigger it, because
		// compile-time constants are inlined where they are used. If loadSettings throws here,
		// class initialization fails with ExceptionInInitializerError.
		INSTANCE.loadSettings();
		loading = false;
	}

	/**
	 * The file path is the string form of Minecraft.func_71410_x().field_71412_D followed by
	 * /config/worldeditcuife2.cfg; that static call must return a non-null object when the class
	 * initializes, or building INSTANCE throws.
	 */
	private CuiConfig() {
		super(new File(Minecraft.func_71410_x().field_71412_D.toString() + "/config/" + "worldeditcuife2" + ".cfg"), CONFIG_VERSION);
	}

	/**
	 * Returns the Property for a known category and key, or null for any pair not listed below.
	 * Each branch calls Configuration.get, which hands back the stored property when one exists
	 * and otherwise adds it with the given default, so the defaults only matter for keys missing
	 * from the file. Every caller in this class dereferences the result at once, so a misspelt key
	 * there ends in a NullPointerException.
	 */
	public Property getProperty(String category, String key) {
		switch (category) {
			case CAT_MOD_OPTIONS:
				if (key.equals("enable"))
					return this.get(category, key, true)
							.setLanguageKey("wecuife2.keys.cuiToggleVisibility");
				else if (key.equals("debug"))
					return this.get(category, key, false);
				// A known category with an unknown key breaks out here and reaches the null return
				// at the end.
				break;
			// Modes are stored as enum ordinals with OFF as the default, so the number in the file
			// depends on the order of the enum constants: reordering
			// DistanceHud.DistanceRenderMode changes what saved numbers mean.
			case CAT_DISTANCE_RENDERER:
				if (key.equals("enable"))
					return this.get(category, key, true);
				else if (key.equals("mode"))
					return this.get(category, key, DistanceHud.DistanceRenderMode.OFF.ordinal());
				break;
			// Color and width defaults are read from SelectionRenderer at the moment of the
			// lookup, so a missing key is filled with whatever that class holds then, not a fixed
			// constant. Colors are stored as packed ARGB ints from Color.getRGB; opaque red is
			// 0xFFFF0000, which the file holds as -65536.
			case CAT_CHUNK_RENDERER:
				if (key.equals("enable"))
					return this.get(category, key, true);
				else if (key.equals("mode"))
					return this.get(category, key, SelectionRenderer.RenderMode.OFF.ordinal());
				else if (key.equals("chunk.color"))
					return this.get(category, key, SelectionRenderer.getChunkColor().getRGB());
				else if (key.equals("chunk.width"))
					return this.get(category, key, SelectionRenderer.getChunkWidth());
				else if (key.equals("grid.color"))
					return this.get(category, key, SelectionRenderer.getGridColor().getRGB());
				else if (key.equals("grid.width"))
					return this.get(category, key, SelectionRenderer.getGridWidth());
				else if (key.equals("height.color"))
					return this.get(category, key, SelectionRenderer.getHeightColor().getRGB());
				else if (key.equals("height.width"))
					return this.get(category, key, SelectionRenderer.getHeightWidth());
				break;
			// Only the on/off switch for the shape renderers lives in this category; each shape's
			// colors and widths sit in the categories that follow.
			case CAT_CUI_RENDERER:
				if (key.equals("enable"))
					return this.get(category, key, true);
				break;
			// Widths are floats passed to the double overload of get; loadSettings reads them with
			// getDouble and narrows back to float, so a width of 2.0f round-trips as 2.0.
			case CAT_CUI_CUBOID_RENDERER:
				if (key.equals("cuboid.first.main.color"))
					return this.get(category, key, CuiConfig2.getCuboidFirstMainColor().getRGB());
				else if (key.equals("cuboid.first.outer.color"))
					return this.get(category, key, CuiConfig2.getCuboidFirstOuterColor().getRGB());
				else if (key.equals("cuboid.first.width"))
					return this.get(category, key, CuiConfig2.getCuboidFirstWidth());
				else if (key.equals("cuboid.second.main.color"))
					return this.get(category, key, CuiConfig2.getCuboidSecondMainColor().getRGB());
				else if (key.equals("cuboid.second.outer.color"))
					return this.get(category, key, CuiConfig2.getCuboidSecondOuterColor().getRGB());
				else if (key.equals("cuboid.second.width"))
					return this.get(category, key, CuiConfig2.getCuboidSecondWidth());
				else if (key.equals("cuboid.grid.color"))
					return this.get(category, key, CuiConfig2.getCuboidGridColor().getRGB());
				else if (key.equals("cuboid.grid.width"))
					return this.get(category, key, CuiConfig2.getCuboidGridWidth());
				else if (key.equals("cuboid.grid.edge.color"))
					return this.get(category, key, CuiConfig2.getCuboidGridEdgeColor().getRGB());
				else if (key.equals("cuboid.grid.edge.width"))
					return this.get(category, key, CuiConfig2.getCuboidGridEdgeWidth());
				break;
			// Key literals here must be spelled exactly as in loadSettings and writeSettings,
			// which repeat the strings rather than sharing constants.
			case CAT_CUI_CYLINDER_RENDERER:
				if (key.equals("cylinder.center.main.color"))
					return this.get(category, key, CuiConfig2.getCylinderCenterMainColor().getRGB());
				else if (key.equals("cylinder.center.outer.color"))
					return this.get(category, key, CuiConfig2
							.getCylinderCenterOuterColor()
							.getRGB());
				else if (key.equals("cylinder.center.width"))
					return this.get(category, key, CuiConfig2.getCylinderCenterWidth());
				else if (key.equals("cylinder.top.color"))
					return this.get(category, key, CuiConfig2.getCylinderTopColor().getRGB());
				else if (key.equals("cylinder.top.width"))
					return this.get(category, key, CuiConfig2.getCylinderTopWidth());
				else if (key.equals("cylinder.middle.color"))
					return this.get(category, key, CuiConfig2.getCylinderMiddleColor().getRGB());
				else if (key.equals("cylinder.middle.width"))
					return this.get(category, key, CuiConfig2.getCylinderMiddleWidth());
				else if (key.equals("cylinder.bottom.color"))
					return this.get(category, key, CuiConfig2.getCylinderBottomColor().getRGB());
				else if (key.equals("cylinder.bottom.width"))
					return this.get(category, key, CuiConfig2.getCylinderBottomWidth());
				break;
			// The axis keys use lower-case radx, rady and radz; String.equals is case-sensitive,
			// so a caller asking for ellipsoid.radX would get null.
			case CAT_CUI_ELLIPSOID_RENDERER:
				if (key.equals("ellipsoid.color"))
					return this.get(category, key, CuiConfig2.getEllipsoidColor().getRGB());
				else if (key.equals("ellipsoid.width"))
					return this.get(category, key, CuiConfig2.getEllipsoidWidth());
				else if (key.equals("ellipsoid.center.main.color"))
					return this.get(category, key, CuiConfig2.getEllipsoidCenterMainColor().getRGB());
				else if (key.equals("ellipsoid.center.outer.color"))
					return this.get(category, key, CuiConfig2.getEllipsoidCenterOuterColor().getRGB());
				else if (key.equals("ellipsoid.center.width"))
					return this.get(category, key, CuiConfig2.getEllipsoidCenterWidth());
				else if (key.equals("ellipsoid.radx.main.color"))
					return this.get(category, key, CuiConfig2.getEllipsoidRadXMainColor().getRGB());
				else if (key.equals("ellipsoid.radx.outer.color"))
					return this.get(category, key, CuiConfig2.getEllipsoidRadXOuterColor().getRGB());
				else if (key.equals("ellipsoid.radx.width"))
					return this.get(category, key, CuiConfig2.getEllipsoidRadXWidth());
				else if (key.equals("ellipsoid.rady.main.color"))
					return this.get(category, key, CuiConfig2.getEllipsoidRadYMainColor().getRGB());
				else if (key.equals("ellipsoid.rady.outer.color"))
					return this.get(category, key, CuiConfig2.getEllipsoidRadYOuterColor().getRGB());
				else if (key.equals("ellipsoid.rady.width"))
					return this.get(category, key, CuiConfig2.getEllipsoidRadYWidth());
				else if (key.equals("ellipsoid.radz.main.color"))
					return this.get(category, key, CuiConfig2.getEllipsoidRadZMainColor().getRGB());
				else if (key.equals("ellipsoid.radz.outer.color"))
					return this.get(category, key, CuiConfig2.getEllipsoidRadZOuterColor().getRGB());
				else if (key.equals("ellipsoid.radz.width"))
					return this.get(category, key, CuiConfig2.getEllipsoidRadZWidth());
				break;
			// Adding a key means adding a branch here plus matching lines in loadSettings and
			// writeSettings; without the branch the lookup returns null, and without the
			// writeSettings line changes to the value are never saved.
			case CAT_CUI_CONVEX_RENDERER:
				if (key.equals("convex.main.main.color"))
					return this.get(category, key, CuiConfig2.getConvexMainMainColor().getRGB());
				else if (key.equals("convex.main.outer.color"))
					return this.get(category, key, CuiConfig2.getConvexMainOuterColor().getRGB());
				else if (key.equals("convex.main.width"))
					return this.get(category, key, CuiConfig2.getConvexMainWidth());
				else if (key.equals("convex.secondary.color"))
					return this.get(category, key, CuiConfig2.getConvexSecondaryColor().getRGB());
				else if (key.equals("convex.secondary.width"))
					return this.get(category, key, CuiConfig2.getConvexSecondaryWidth());
				else if (key.equals("convex.line.color"))
					return this.get(category, key, CuiConfig2.getConvexLineColor().getRGB());
				else if (key.equals("convex.line.width"))
					return this.get(category, key, CuiConfig2.getConvexLineWidth());
				break;
			case CAT_CUI_POLYGON_RENDERER:
				if (key.equals("polygon.color"))
					return this.get(category, key, CuiConfig2.getPolygonColor().getRGB());
				else if (key.equals("polygon.width"))
					return this.get(category, key, CuiConfig2.getPolygonWidth());
				else if (key.equals("polygon.grid.color"))
					return this.get(category, key, CuiConfig2.getPolygonGridColor().getRGB());
				else if (key.equals("polygon.grid.width"))
					return this.get(category, key, CuiConfig2.getPolygonGridWidth());
				break;
		}
		// Reached for an unknown category as well; a null category never gets here, because
		// switching on a null String throws NullPointerException.
		return null;
	}

	/**
	 * Copies every stored option into the static fields, adding missing keys with defaults along
	 * the way. It runs once during class initialization and again from reloadSettings after load
	 * has refreshed the in-memory values.
	 */
	private void loadSettings() {
		// Raised before any field is assigned: a write part-way through would copy the old values
		// of fields not yet read over the file values still waiting to be read.
		loading = true;

		// These texts are attached to each section and written out with it whenever the file is
		// saved.
		this.addCustomCategoryComment(CAT_MOD_OPTIONS, "Settings relative to WorldEditCui.");
		this.addCustomCategoryComment(CAT_DISTANCE_RENDERER, "Settings relative to the distance renderer.");
		this.addCustomCategoryComment(CAT_CHUNK_RENDERER, "Settings relative to the chunk renderer.");
		this.addCustomCategoryComment(CAT_CUI_RENDERER, "Settings relative to CUI selections.");
		this.addCustomCategoryComment(CAT_CUI_CUBOID_RENDERER, "Settings relative to CUI cuboid selections.");
		this.addCustomCategoryComment(CAT_CUI_CYLINDER_RENDERER, "Settings relative to CUI cylinder selections.");
		this.addCustomCategoryComment(CAT_CUI_ELLIPSOID_RENDERER, "Settings relative to CUI ellipsoid selections.");
		this.addCustomCategoryComment(CAT_CUI_CONVEX_RENDERER, "Settings relative to CUI convex selections.");
		this.addCustomCategoryComment(CAT_CUI_POLYGON_RENDERER, "Settings relative to CUI polygon selections.");

		enabled = this.getProperty(CAT_MOD_OPTIONS, "enable").getBoolean();
		debug = this.getProperty(CAT_MOD_OPTIONS, "debug").getBoolean();

		DistanceHud.enabled = this.getProperty(CAT_DISTANCE_RENDERER, "enable").getBoolean();
		// A stored ordinal outside 0 to values().length - 1, such as 7 when the enum has fewer
		// than eight constants, throws ArrayIndexOutOfBoundsException here and aborts the rest of
		// the load.
		DistanceHud.mode = DistanceHud.DistanceRenderMode.values()[this.getProperty(CAT_DISTANCE_RENDERER, "mode").getInt()];

		SelectionRenderer.enabled = this.getProperty(CAT_CHUNK_RENDERER, "enable").getBoolean();
		SelectionRenderer.mode = SelectionRenderer.RenderMode.values()[this.getProperty(CAT_CHUNK_RENDERER, "mode").getInt()];
		// new Color(int, true) keeps the alpha byte of the stored int; the one-argument Color
		// constructor would turn 0x80FF0000 into a fully opaque red.
		SelectionRenderer.setChunkColor(new Color(this.getProperty(CAT_CHUNK_RENDERER, "chunk.color").getInt(), true));
		SelectionRenderer.setChunkWidth((float) this.getProperty(CAT_CHUNK_RENDERER, "chunk.width").getDouble());
		SelectionRenderer.setGridColor(new Color(this.getProperty(CAT_CHUNK_RENDERER, "grid.color").getInt(), true));
		SelectionRenderer.setGridWidth((float) this.getProperty(CAT_CHUNK_RENDERER, "grid.width").getDouble());
		SelectionRenderer.setHeightColor(new Color(this.getProperty(CAT_CHUNK_RENDERER, "height.color").getInt(), true));
		SelectionRenderer.setHeightWidth((float) this.getProperty(CAT_CHUNK_RENDERER, "height.width").getDouble());

		// SelectionRenderer and CuiConfig2 take their on/off switch as a plain static field and
		// everything else through setters.
		CuiConfig2.enabled = this.getProperty(CAT_CUI_RENDERER, "enable").getBoolean();
		CuiConfig2.setCuboidFirstMainColor(
				new Color(this.getProperty(CAT_CUI_CUBOID_RENDERER, "cuboid.first.main.color").getInt(), true));
		CuiConfig2.setCuboidFirstOuterColor(
				new Color(this.getProperty(CAT_CUI_CUBOID_RENDERER, "cuboid.first.outer.color").getInt(), true));
		// No range or format check is done on widths here, so a zero or negative width from the
		// file passes straight to the setter.
		CuiConfig2.setCuboidFirstWidth(
				(float) this.getProperty(CAT_CUI_CUBOID_RENDERER, "cuboid.first.width").getDouble());
		CuiConfig2.setCuboidSecondMainColor(
				new Color(this.getProperty(CAT_CUI_CUBOID_RENDERER, "cuboid.second.main.color").getInt(), true));
		CuiConfig2.setCuboidSecondOuterColor(
				new Color(this.getProperty(CAT_CUI_CUBOID_RENDERER, "cuboid.second.outer.color").getInt(), true));
		CuiConfig2.setCuboidSecondWidth(
				(float) this.getProperty(CAT_CUI_CUBOID_RENDERER, "cuboid.second.width").getDouble());
		CuiConfig2.setCuboidGridColor(
				new Color(this.getProperty(CAT_CUI_CUBOID_RENDERER, "cuboid.grid.color").getInt(), true));
		CuiConfig2.setCuboidGridWidth((float) this.getProperty(CAT_CUI_CUBOID_RENDERER, "cuboid.grid.width").getDouble());
		CuiConfig2.setCuboidGridEdgeColor(
				new Color(this.getProperty(CAT_CUI_CUBOID_RENDERER, "cuboid.grid.edge.color").getInt(), true));
		CuiConfig2.setCuboidGridEdgeWidth(
				(float) this.getProperty(CAT_CUI_CUBOID_RENDERER, "cuboid.grid.edge.width").getDouble());

		// Each cylinder part is read as its color or colors followed by its width, in the same key
		// order as getProperty; the reads are independent, so the order only aids reading.
		CuiConfig2.setCylinderCenterMainColor(
				new Color(this.getProperty(CAT_CUI_CYLINDER_RENDERER, "cylinder.center.main.color").getInt(), true));
		CuiConfig2.setCylinderCenterOuterColor(
				new Color(this.getProperty(CAT_CUI_CYLINDER_RENDERER, "cylinder.center.outer.color").getInt(), true));
		CuiConfig2.setCylinderCenterWidth(
				(float) this.getProperty(CAT_CUI_CYLINDER_RENDERER, "cylinder.center.width").getDouble());

		CuiConfig2.setCylinderTopColor(
				new Color(this.getProperty(CAT_CUI_CYLINDER_RENDERER, "cylinder.top.color").getInt(), true));
		CuiConfig2.setCylinderTopWidth(
				(float) this.getProperty(CAT_CUI_CYLINDER_RENDERER, "cylinder.top.width").getDouble());

		CuiConfig2.setCylinderMiddleColor(
				new Color(this.getProperty(CAT_CUI_CYLINDER_RENDERER, "cylinder.middle.color").getInt(), true));
		CuiConfig2.setCylinderMiddleWidth(
				(float) this.getProperty(CAT_CUI_CYLINDER_RENDERER, "cylinder.middle.width").getDouble());

		CuiConfig2.setCylinderBottomColor(
				new Color(this.getProperty(CAT_CUI_CYLINDER_RENDERER, "cylinder.bottom.color").getInt(), true));
		CuiConfig2.setCylinderBottomWidth(
				(float) this.getProperty(CAT_CUI_CYLINDER_RENDERER, "cylinder.bottom.width").getDouble());

		CuiConfig2.setEllipsoidColor(
				new Color(this.getProperty(CAT_CUI_ELLIPSOID_RENDERER, "ellipsoid.color").getInt(), true));
		CuiConfig2.setEllipsoidWidth(
				(float) this.getProperty(CAT_CUI_ELLIPSOID_RENDERER, "ellipsoid.width").getDouble());

		CuiConfig2.setEllipsoidCenterMainColor(
				new Color(this.getProperty(CAT_CUI_ELLIPSOID_RENDERER, "ellipsoid.center.main.color").getInt(), true));
		CuiConfig2.setEllipsoidCenterOuterColor(
				new Color(this.getProperty(CAT_CUI_ELLIPSOID_RENDERER, "ellipsoid.center.outer.color").getInt(), true));
		CuiConfig2.setEllipsoidCenterWidth(
				(float) this.getProperty(CAT_CUI_ELLIPSOID_RENDERER, "ellipsoid.center.width").getDouble());

		// The setters spell the axis RadX while the key uses radx; only the key string has to
		// match getProperty.
		CuiConfig2.setEllipsoidRadXMainColor(
				new Color(this.getProperty(CAT_CUI_ELLIPSOID_RENDERER, "ellipsoid.radx.main.color").getInt(), true));
		CuiConfig2.setEllipsoidRadXOuterColor(
				new Color(this.getProperty(CAT_CUI_ELLIPSOID_RENDERER, "ellipsoid.radx.outer.color").getInt(), true));
		CuiConfig2.setEllipsoidRadXWidth(
				(float) this.getProperty(CAT_CUI_ELLIPSOID_RENDERER, "ellipsoid.radx.width").getDouble());

		CuiConfig2.setEllipsoidRadYMainColor(
				new Color(this.getProperty(CAT_CUI_ELLIPSOID_RENDERER, "ellipsoid.rady.main.color").getInt(), true));
		CuiConfig2.setEllipsoidRadYOuterColor(
				new Color(this.getProperty(CAT_CUI_ELLIPSOID_RENDERER, "ellipsoid.rady.outer.color").getInt(), true));
		CuiConfig2.setEllipsoidRadYWidth(
				(float) this.getProperty(CAT_CUI_ELLIPSOID_RENDERER, "ellipsoid.rady.width").getDouble());

		CuiConfig2.setEllipsoidRadZMainColor(
				new Color(this.getProperty(CAT_CUI_ELLIPSOID_RENDERER, "ellipsoid.radz.main.color").getInt(), true));
		CuiConfig2.setEllipsoidRadZOuterColor(
				new Color(this.getProperty(CAT_CUI_ELLIPSOID_RENDERER, "ellipsoid.radz.outer.color").getInt(), true));
		CuiConfig2.setEllipsoidRadZWidth(
				(float) this.getProperty(CAT_CUI_ELLIPSOID_RENDERER, "ellipsoid.radz.width").getDouble());

		CuiConfig2.setConvexMainMainColor(
				new Color(this.getProperty(CAT_CUI_CONVEX_RENDERER, "convex.main.main.color").getInt(), true));
		CuiConfig2.setConvexMainOuterColor(
				new Color(this.getProperty(CAT_CUI_CONVEX_RENDERER, "convex.main.outer.color").getInt(), true));
		CuiConfig2.setConvexMainWidth((float) this.getProperty(CAT_CUI_CONVEX_RENDERER, "convex.main.width").getDouble());
		CuiConfig2.setConvexSecondaryColor(
				new Color(this.getProperty(CAT_CUI_CONVEX_RENDERER, "convex.secondary.color").getInt(), true));
		CuiConfig2.setConvexSecondaryWidth(
				(float) this.getProperty(CAT_CUI_CONVEX_RENDERER, "convex.secondary.width").getDouble());
		CuiConfig2.setConvexLineColor(new Color(this.getProperty(CAT_CUI_CONVEX_RENDERER, "convex.line.color").getInt(), true));
		CuiConfig2.setConvexLineWidth((float) this.getProperty(CAT_CUI_CONVEX_RENDERER, "convex.line.width").getDouble());

		// These are the last reads before loading is cleared; a new key must be read above this
		// point so it stays covered by the guard.
		CuiConfig2.setPolygonColor(new Color(this.getProperty(CAT_CUI_POLYGON_RENDERER, "polygon.color").getInt(), true));
		CuiConfig2.setPolygonWidth((float) this.getProperty(CAT_CUI_POLYGON_RENDERER, "polygon.width").getDouble());
		CuiConfig2.setPolygonGridColor(
				new Color(this.getProperty(CAT_CUI_POLYGON_RENDERER, "polygon.grid.color").getInt(), true));
		CuiConfig2.setPolygonGridWidth(
				(float) this.getProperty(CAT_CUI_POLYGON_RENDERER, "polygon.grid.width").getDouble());

		// Cleared before the write-back below, otherwise writeSettings would see loading still set
		// and return without saving the keys just added.
		loading = false;
		// True when the in-memory configuration differs from what was last saved, for instance
		// after get added a missing key; on a first run with no file, every key is added and this
		// path writes them all out.
		if (this.hasChanged()) {
			writeSettings();
		}
	}

	/**
	 * Pushes the current static values back into their properties and saves if anything changed.
	 * Each property is looked up twice, once to set its value and once to set its comment; both
	 * lookups return the same stored Property, since get only adds it on the first call.
	 */
	private void writeSettings() {
		// Within this class writeSettings is called from loadSettings only after loading is
		// cleared, so this early return only affects calls arriving through flushSettings.
		if (loading) {
			return;
		}

		// Only the two mod options get descriptive comments; every other property is given an
		// empty comment, which replaces any comment already stored for it.
		this.getProperty(CAT_MOD_OPTIONS, "enable").set(enabled);
		this.getProperty(CAT_MOD_OPTIONS, "enable").setComment("Enable or disable WorldEditCUI mod.");

		this.getProperty(CAT_MOD_OPTIONS, "debug").set(debug);
		this.getProperty(CAT_MOD_OPTIONS, "debug").setComment("Enable or disable the debug mode.");

		this.getProperty(CAT_DISTANCE_RENDERER, "enable").set(DistanceHud.enabled);
		this.getProperty(CAT_DISTANCE_RENDERER, "enable").setComment("");

		// Modes go back as ordinals, the same encoding getProperty and loadSettings use, so all
		// three must agree on which enum is stored under each key.
		this.getProperty(CAT_DISTANCE_RENDERER, "mode").set(DistanceHud.mode.ordinal());
		this.getProperty(CAT_DISTANCE_RENDERER, "mode").setComment("");

		this.getProperty(CAT_CHUNK_RENDERER, "enable").set(SelectionRenderer.enabled);
		this.getProperty(CAT_CHUNK_RENDERER, "enable").setComment("");

		this.getProperty(CAT_CHUNK_RENDERER, "mode").set(SelectionRenderer.mode.ordinal());
		this.getProperty(CAT_CHUNK_RENDERER, "mode").setComment("");

		// Colors go back as getRGB ints with alpha included: a Color built as new Color(255, 0, 0,
		// 128) is stored as 0x80FF0000, which is -2130771968 as a signed int.
		this.getProperty(CAT_CHUNK_RENDERER, "chunk.color").set(SelectionRenderer.getChunkColor().getRGB());
		this.getProperty(CAT_CHUNK_RENDERER, "chunk.color").setComment("");

		// Widths are floats and use the double overload of set; the widening is exact, so 0.1f is
		// written with its float rounding, 0.10000000149011612, not 0.1.
		this.getProperty(CAT_CHUNK_RENDERER, "chunk.width").set(SelectionRenderer.getChunkWidth());
		this.getProperty(CAT_CHUNK_RENDERER, "chunk.width").setComment("");

		this.getProperty(CAT_CHUNK_RENDERER, "grid.color").set(SelectionRenderer.getGridColor().getRGB());
		this.getProperty(CAT_CHUNK_RENDERER, "grid.color").setComment("");

		this.getProperty(CAT_CHUNK_RENDERER, "grid.width").set(SelectionRenderer.getGridWidth());
		this.getProperty(CAT_CHUNK_RENDERER, "grid.width").setComment("");

		this.getProperty(CAT_CHUNK_RENDERER, "height.color").set(SelectionRenderer.getHeightColor().getRGB());
		this.getProperty(CAT_CHUNK_RENDERER, "height.color").setComment("");

		this.getProperty(CAT_CHUNK_RENDERER, "height.width").set(SelectionRenderer.getHeightWidth());
		this.getProperty(CAT_CHUNK_RENDERER, "height.width").setComment("");

		this.getProperty(CAT_CUI_RENDERER, "enable").set(CuiConfig2.enabled);
		this.getProperty(CAT_CUI_RENDERER, "enable").setComment("");

		// From here on every value comes from a CuiConfig2 getter; each color getter must return a
		// Color by the time this runs, since getRGB is called on the result directly.
		this.getProperty(CAT_CUI_CUBOID_RENDERER, "cuboid.first.main.color")
				.set(CuiConfig2.getCuboidFirstMainColor().getRGB());
		this.getProperty(CAT_CUI_CUBOID_RENDERER, "cuboid.first.main.color").setComment("");

		this.getProperty(CAT_CUI_CUBOID_RENDERER, "cuboid.first.outer.color")
				.set(CuiConfig2.getCuboidFirstOuterColor().getRGB());
		this.getProperty(CAT_CUI_CUBOID_RENDERER, "cuboid.first.outer.color").setComment("");

		this.getProperty(CAT_CUI_CUBOID_RENDERER, "cuboid.first.width").set(CuiConfig2.getCuboidFirstWidth());
		this.getProperty(CAT_CUI_CUBOID_RENDERER, "cuboid.first.width").setComment("");

		this.getProperty(CAT_CUI_CUBOID_RENDERER, "cuboid.second.main.color")
				.set(CuiConfig2.getCuboidSecondMainColor().getRGB());
		this.getProperty(CAT_CUI_CUBOID_RENDERER, "cuboid.second.main.color").setComment("");

		this.getProperty(CAT_CUI_CUBOID_RENDERER, "cuboid.second.outer.color")
				.set(CuiConfig2.getCuboidSecondOuterColor().getRGB());
		this.getProperty(CAT_CUI_CUBOID_RENDERER, "cuboid.second.outer.color").setComment("");

		this.getProperty(CAT_CUI_CUBOID_RENDERER, "cuboid.second.width").set(CuiConfig2.getCuboidSecondWidth());
		this.getProperty(CAT_CUI_CUBOID_RENDERER, "cuboid.second.width").setComment("");

		this.getProperty(CAT_CUI_CUBOID_RENDERER, "cuboid.grid.color").set(CuiConfig2.getCuboidGridColor().getRGB());
		this.getProperty(CAT_CUI_CUBOID_RENDERER, "cuboid.grid.color").setComment("");

		this.getProperty(CAT_CUI_CUBOID_RENDERER, "cuboid.grid.width").set(CuiConfig2.getCuboidGridWidth());
		this.getProperty(CAT_CUI_CUBOID_RENDERER, "cuboid.grid.width").setComment("");

		this.getProperty(CAT_CUI_CUBOID_RENDERER, "cuboid.grid.edge.color")
				.set(CuiConfig2.getCuboidGridEdgeColor().getRGB());
		this.getProperty(CAT_CUI_CUBOID_RENDERER, "cuboid.grid.edge.color").setComment("");

		this.getProperty(CAT_CUI_CUBOID_RENDERER, "cuboid.grid.edge.width").set(CuiConfig2.getCuboidGridEdgeWidth());
		this.getProperty(CAT_CUI_CUBOID_RENDERER, "cuboid.grid.edge.width").setComment("");

		this.getProperty(CAT_CUI_CYLINDER_RENDERER, "cylinder.center.main.color")
				.set(CuiConfig2.getCylinderCenterMainColor().getRGB());
		this.getProperty(CAT_CUI_CYLINDER_RENDERER, "cylinder.center.main.color").setComment("");

		this.getProperty(CAT_CUI_CYLINDER_RENDERER, "cylinder.center.outer.color")
				.set(CuiConfig2.getCylinderCenterOuterColor().getRGB());
		this.getProperty(CAT_CUI_CYLINDER_RENDERER, "cylinder.center.outer.color").setComment("");

		this.getProperty(CAT_CUI_CYLINDER_RENDERER, "cylinder.center.width").set(CuiConfig2.getCylinderCenterWidth());
		this.getProperty(CAT_CUI_CYLINDER_RENDERER, "cylinder.center.width").setComment("");

		this.getProperty(CAT_CUI_CYLINDER_RENDERER, "cylinder.top.color").set(CuiConfig2.getCylinderTopColor().getRGB());
		this.getProperty(CAT_CUI_CYLINDER_RENDERER, "cylinder.top.color").setComment("");

		this.getProperty(CAT_CUI_CYLINDER_RENDERER, "cylinder.top.width").set(CuiConfig2.getCylinderTopWidth());
		this.getProperty(CAT_CUI_CYLINDER_RENDERER, "cylinder.top.width").setComment("");

		this.getProperty(CAT_CUI_CYLINDER_RENDERER, "cylinder.middle.color")
				.set(CuiConfig2.getCylinderMiddleColor().getRGB());
		this.getProperty(CAT_CUI_CYLINDER_RENDERER, "cylinder.middle.color").setComment("");

		this.getProperty(CAT_CUI_CYLINDER_RENDERER, "cylinder.middle.width").set(CuiConfig2.getCylinderMiddleWidth());
		this.getProperty(CAT_CUI_CYLINDER_RENDERER, "cylinder.middle.width").setComment("");

		this.getProperty(CAT_CUI_CYLINDER_RENDERER, "cylinder.bottom.color")
				.set(CuiConfig2.getCylinderBottomColor().getRGB());
		this.getProperty(CAT_CUI_CYLINDER_RENDERER, "cylinder.bottom.color").setComment("");

		this.getProperty(CAT_CUI_CYLINDER_RENDERER, "cylinder.bottom.width").set(CuiConfig2.getCylinderBottomWidth());
		this.getProperty(CAT_CUI_CYLINDER_RENDERER, "cylinder.bottom.width").setComment("");

		this.getProperty(CAT_CUI_ELLIPSOID_RENDERER, "ellipsoid.color").set(CuiConfig2.getEllipsoidColor().getRGB());
		this.getProperty(CAT_CUI_ELLIPSOID_RENDERER, "ellipsoid.color").setComment("");

		this.getProperty(CAT_CUI_ELLIPSOID_RENDERER, "ellipsoid.width").set(CuiConfig2.getEllipsoidWidth());
		this.getProperty(CAT_CUI_ELLIPSOID_RENDERER, "ellipsoid.width").setComment("");

		this.getProperty(CAT_CUI_ELLIPSOID_RENDERER, "ellipsoid.center.main.color")
				.set(CuiConfig2.getEllipsoidCenterMainColor().getRGB());
		this.getProperty(CAT_CUI_ELLIPSOID_RENDERER, "ellipsoid.center.main.color").setComment("");

		this.getProperty(CAT_CUI_ELLIPSOID_RENDERER, "ellipsoid.center.outer.color")
				.set(CuiConfig2.getEllipsoidCenterOuterColor().getRGB());
		this.getProperty(CAT_CUI_ELLIPSOID_RENDERER, "ellipsoid.center.outer.color").setComment("");

		this.getProperty(CAT_CUI_ELLIPSOID_RENDERER, "ellipsoid.center.width").set(CuiConfig2.getEllipsoidCenterWidth());
		this.getProperty(CAT_CUI_ELLIPSOID_RENDERER, "ellipsoid.center.width").setComment("");

		this.getProperty(CAT_CUI_ELLIPSOID_RENDERER, "ellipsoid.radx.main.color")
				.set(CuiConfig2.getEllipsoidRadXMainColor().getRGB());
		this.getProperty(CAT_CUI_ELLIPSOID_RENDERER, "ellipsoid.radx.main.color").setComment("");

		this.getProperty(CAT_CUI_ELLIPSOID_RENDERER, "ellipsoid.radx.outer.color")
				.set(CuiConfig2.getEllipsoidRadXOuterColor().getRGB());
		this.getProperty(CAT_CUI_ELLIPSOID_RENDERER, "ellipsoid.radx.outer.color").setComment("");

		this.getProperty(CAT_CUI_ELLIPSOID_RENDERER, "ellipsoid.radx.width").set(CuiConfig2.getEllipsoidRadXWidth());
		this.getProperty(CAT_CUI_ELLIPSOID_RENDERER, "ellipsoid.radx.width").setComment("");

		this.getProperty(CAT_CUI_ELLIPSOID_RENDERER, "ellipsoid.rady.main.color")
				.set(CuiConfig2.getEllipsoidRadYMainColor().getRGB());
		this.getProperty(CAT_CUI_ELLIPSOID_RENDERER, "ellipsoid.rady.main.color").setComment("");

		this.getProperty(CAT_CUI_ELLIPSOID_RENDERER, "ellipsoid.rady.outer.color")
				.set(CuiConfig2.getEllipsoidRadYOuterColor().getRGB());
		this.getProperty(CAT_CUI_ELLIPSOID_RENDERER, "ellipsoid.rady.outer.color").setComment("");

		this.getProperty(CAT_CUI_ELLIPSOID_RENDERER, "ellipsoid.rady.width").set(CuiConfig2.getEllipsoidRadYWidth());
		this.getProperty(CAT_CUI_ELLIPSOID_RENDERER, "ellipsoid.rady.width").setComment("");

		this.getProperty(CAT_CUI_ELLIPSOID_RENDERER, "ellipsoid.radz.main.color")
				.set(CuiConfig2.getEllipsoidRadZMainColor().getRGB());
		this.getProperty(CAT_CUI_ELLIPSOID_RENDERER, "ellipsoid.radz.main.color").setComment("");

		this.getProperty(CAT_CUI_ELLIPSOID_RENDERER, "ellipsoid.radz.outer.color")
				.set(CuiConfig2.getEllipsoidRadZOuterColor().getRGB());
		this.getProperty(CAT_CUI_ELLIPSOID_RENDERER, "ellipsoid.radz.outer.color").setComment("");

		this.getProperty(CAT_CUI_ELLIPSOID_RENDERER, "ellipsoid.radz.width").set(CuiConfig2.getEllipsoidRadZWidth());
		this.getProperty(CAT_CUI_ELLIPSOID_RENDERER, "ellipsoid.radz.width").setComment("");

		// Convex and polygon entries follow the same set-then-comment pattern; a new key needs
		// both lines, or it keeps whatever comment the file already has.
		this.getProperty(CAT_CUI_CONVEX_RENDERER, "convex.main.main.color")
				.set(CuiConfig2.getConvexMainMainColor().getRGB());
		this.getProperty(CAT_CUI_CONVEX_RENDERER, "convex.main.main.color").setComment("");

		this.getProperty(CAT_CUI_CONVEX_RENDERER, "convex.main.outer.color")
				.set(CuiConfig2.getConvexMainOuterColor().getRGB());
		this.getProperty(CAT_CUI_CONVEX_RENDERER, "convex.main.outer.color").setComment("");

		this.getProperty(CAT_CUI_CONVEX_RENDERER, "convex.main.width").set(CuiConfig2.getConvexMainWidth());
		this.getProperty(CAT_CUI_CONVEX_RENDERER, "convex.main.width").setComment("");

		this.getProperty(CAT_CUI_CONVEX_RENDERER, "convex.secondary.color")
				.set(CuiConfig2.getConvexSecondaryColor().getRGB());
		this.getProperty(CAT_CUI_CONVEX_RENDERER, "convex.secondary.color").setComment("");

		this.getProperty(CAT_CUI_CONVEX_RENDERER, "convex.secondary.width").set(CuiConfig2.getConvexSecondaryWidth());
		this.getProperty(CAT_CUI_CONVEX_RENDERER, "convex.secondary.width").setComment("");

		this.getProperty(CAT_CUI_CONVEX_RENDERER, "convex.line.color").set(CuiConfig2.getConvexLineColor().getRGB());
		this.getProperty(CAT_CUI_CONVEX_RENDERER, "convex.line.color").setComment("");

		this.getProperty(CAT_CUI_CONVEX_RENDERER, "convex.line.width").set(CuiConfig2.getConvexLineWidth());
		this.getProperty(CAT_CUI_CONVEX_RENDERER, "convex.line.width").setComment("");

		this.getProperty(CAT_CUI_POLYGON_RENDERER, "polygon.color").set(CuiConfig2.getPolygonColor().getRGB());
		this.getProperty(CAT_CUI_POLYGON_RENDERER, "polygon.color").setComment("");

		this.getProperty(CAT_CUI_POLYGON_RENDERER, "polygon.width").set(CuiConfig2.getPolygonWidth());
		this.getProperty(CAT_CUI_POLYGON_RENDERER, "polygon.width").setComment("");

		this.getProperty(CAT_CUI_POLYGON_RENDERER, "polygon.grid.color")
				.set(CuiConfig2.getPolygonGridColor().getRGB());
		this.getProperty(CAT_CUI_POLYGON_RENDERER, "polygon.grid.color").setComment("");

		this.getProperty(CAT_CUI_POLYGON_RENDERER, "polygon.grid.width").set(CuiConfig2.getPolygonGridWidth());
		this.getProperty(CAT_CUI_POLYGON_RENDERER, "polygon.grid.width").setComment("");

		// Saving only on change avoids rewriting the file when flushSettings runs with nothing
		// new; Configuration.save writes the whole file, not just the changed section.
		if (this.hasChanged()) {
			this.save();
		}
	}

	/**
	 * Has no initializer and must not get one: static initializers run in textual order, so an
	 * initializer here would run after the static block above and overwrite the value loadSettings
	 * read.
	 */
	public static boolean enabled;

	/**
	 * Follows the same ordering rule as enabled and is read from the file again on each
	 * reloadSettings call.
	 */
	public static boolean debug;

	/**
	 * Reads the file again and reapplies its values to the static fields. Keys that are missing are
	 * created, and the file is saved if anything changed.
	 */
	public static void reloadSettings() {
		// load refreshes the in-memory properties from disk first; without it, loadSettings would
		// only reapply the values already held in memory.
		INSTANCE.load();
		INSTANCE.loadSettings();
	}

	/**
	 * Saves the current static values; callers change the fields first and call this afterwards,
	 * and a call made while loadSettings is running is dropped.
	 */
	public static void flushSettings() {
		INSTANCE.writeSettings();
	}
}
