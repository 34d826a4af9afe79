/*
 * Draws an elliptical cylinder along one world axis relative to the viewer: filled end caps and
 * side wall, optional rectangular grid ribs through its volume, and outline rings spaced along the
 * axis. A setCircleAlong method must run first; it stores the centre and radii, zeroes the radius
 * along the chosen axis and orders the extent, and render draws nothing while the centre is null.
 * That zero radius is what every dispatcher reads to pick the X, Y or Z variant of face, grid and
 * outline drawing. render widens the other two radii by the face and edge offsets, makes positions
 * view-relative, and draws everything twice between GlRenderer.setupState and restoreState, once
 * per pass.
 */
package com.github.altemex.worldeditcuife2;

import java.awt.Color;

import org.lwjgl.opengl.GL11;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.VertexBuffer;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.math.Vec3d;

/**
 * The visibility field that render switches and every draw method tests is inherited from
 * GlRenderer, not declared here; each draw method uses it to choose the hidden or the visible
 * stroke of its style.
 */
public class CircleShape2 extends GlRenderer<CircleShape2> {
    private Vec3d centre;
    /**
     * A setCircleAlong call sets the radius of its axis to 0 and the other two to the semi-axes of
     * the ellipse; render and the dispatchers find the axis by testing these for zero in X, Y, Z
     * order.
     */
    double radiusX;
    double radiusY;
    double radiusZ;
	/**
	 * Extent along the axis in world units, stored so minimum is never above maximum; end caps sit
	 * at both values and outline rings step from minimum upward.
	 */
	double minimum;
	double maximum;
    private LineStyle faceColor;
    private LineStyle edgeColor;
	/**
	 * Only the grid methods read this style; while it is null no grid ribs appear even with
	 * gridEnabled set.
	 */
	private LineStyle backFaceColor;
	/**
	 * render adds .x of this pair to the first non-axis radius in X, Y, Z order and .y to the
	 * second; for a circle along Y that is rx and rz.
	 */
	private OffsetPair faceOffset;
	/**
	 * Added in render after faceOffset to the same two radii, so caps, wall, grid and outline all
	 * use the summed radii.
	 */
	private OffsetPair edgeOffset;
	private boolean gridEnabled = false;
	/**
	 * Step between grid ribs and also between outline rings, which are drawn whether or not the
	 * grid is enabled; every stepping loop needs it positive to end.
	 */
	private double gridSpacing = 1;
    /**
     * Steps per full turn: the default 72 gives 360 / 72 = 5 degrees between vertices, and each
     * loop emits segments + 1 vertices so the last lands back on the first.
     */
    private int segments = 72;

    private double twoPi;

    /**
     * The shape, offset, face colour and edge colour setters also hand their values to this
     * CircleShape; render draws straight from the fields of this class.
     */
    CircleShape builder;
    
    public CircleShape2() {
    	twoPi = 2 * Math.PI;
        builder = new CircleShape();
    }

    /**
     * Position of the ellipse's centre in the global coordinate system.
     */
    public CircleShape2 setCircleAlongZ(Vec3d centre, double radX, double radY, double minZ, double maxZ) {
        this.centre = centre;
        this.radiusX = radX;
        this.radiusY = radY;
        // A zero Z radius marks Z as the axis; a zero radX would instead make the dispatchers,
        // which test rx first, treat the shape as lying along X.
        this.radiusZ = 0;
        // Ordering lets the caller pass the bounds either way: minZ 5 and maxZ 2 store minimum 2
        // and maximum 5, which the outline loop's min-to-max stepping needs.
        this.minimum = Math.min(minZ, maxZ);
        this.maximum = Math.max(minZ, maxZ);
        
        // The builder gets the centre moved onto the lower end of the extent, along with only the
        // two ellipse radii.
        builder.setCentreXY(new Vec3d(centre.field_72450_a, centre.field_72448_b, minimum), radX, radY);
        return this;
    }

    /**
     * Position of the ellipse's centre in the global coordinate system.
     */
    public CircleShape2 setCircleAlongY(Vec3d centre, double radX, double radZ, double minY, double maxY) {
        this.centre = centre;
        this.radiusX = radX;
        // Zero Y radius marks Y as the axis; rx is tested first, so radX must be non-zero for this
        // branch to be chosen.
        this.radiusY = 0;
        this.radiusZ = radZ;
        this.minimum = Math.min(minY, maxY);
        this.maximum = Math.max(minY, maxY);
        
        builder.setCentreXZ(new Vec3d(centre.field_72450_a, minimum, centre.field_72449_c), radX, radZ);
        return this;
    }
    
    /**
     * Position of the ellipse's centre in the global coordinate system.
     */
    public CircleShape2 setCircleAlongX(Vec3d centre, double radY, double radZ, double minX, double maxX) {
        this.centre = centre;
        // Zero X radius marks X as the axis, the first case every dispatcher tests.
        this.radiusX = 0;
        this.radiusY = radY;
        this.radiusZ = radZ;
        this.minimum = Math.min(minX, maxX);
        this.maximum = Math.max(minX, maxX);
        
        builder.setCentreYZ(new Vec3d(minimum, centre.field_72448_b, centre.field_72449_c), radY, radZ);
        return this;
    }
    
	public CircleShape2 setFaceOffset(double offset) {
		// One value grows both non-axis radii equally, e.g. radii 3 and 2 with offset 0.5 render
		// as 3.5 and 2.5.
		faceOffset = new OffsetPair(offset, offset);
        builder.setMinOffset(offset);
		return this;
	}
	
	public CircleShape2 setFaceOffset(double offsetX, double offsetY, double min, double max) {
		faceOffset = new OffsetPair(offsetX, offsetY);
        builder.setMinOffset(offsetX, offsetY);
		return this;
	}
	
	public CircleShape2 setFaceOffset(OffsetPair offset, double min, double max) {
		faceOffset = offset;
        builder.setMinOffset(offset);
		return this;
	}
	
	/**
	 * Kept apart from faceOffset but render applies both, so an edge offset of 0.1 on top of a
	 * face offset of 0.5 widens every part by 0.6.
	 */
	public CircleShape2 setEdgeOffset(double offset) {
		edgeOffset = new OffsetPair(offset, offset);
        builder.setMinOffset(offset);
		return this;
	}
	
	public CircleShape2 setEdgeOffset(double offsetX, double offsetY, double min, double max) {
		edgeOffset = new OffsetPair(offsetX, offsetY);
        builder.setMinOffset(offsetX, offsetY);
		return this;
	}
	
	public CircleShape2 setEdgeOffset(OffsetPair offset, double min, double max) {
		edgeOffset = offset;
        builder.setMinOffset(offset);
		return this;
	}

	/**
	 * Sets the style for the caps and side wall and passes it on to the builder; a null style
	 * makes the drawFace methods return without drawing.
	 */
	public CircleShape2 setFaceColor(LineStyle faceColor) {
        this.faceColor = faceColor;
        builder.setFaceColor(faceColor);
        return this;
	}

	public CircleShape2 setFaceColor(Color color) {
    	return setFaceColor(new LineStyle(new Stroke(color)));
	}

	public CircleShape2 setFaceColor(float red, float green, float blue, float alpha) {
    	return setFaceColor(new LineStyle(new Stroke(red, green, blue, alpha)));
	}

	/**
	 * Unlike the face and edge setters this one does not pass the style to the builder; it only
	 * affects the grid ribs.
	 */
	public CircleShape2 setBackFaceColor(LineStyle backFaceColor) {
        this.backFaceColor = backFaceColor;
        return this;
	}

	public CircleShape2 setBackFaceColor(Color color) {
        return setBackFaceColor(new LineStyle(new Stroke(color)));
	}

	public CircleShape2 setBackFaceColor(float width, float red, float green, float blue, float alpha) {
    	return setBackFaceColor(new LineStyle(new Stroke(width, red, green, blue, alpha)));
	}

	public CircleShape2 setEdgeColor(LineStyle edgeColor) {
        this.edgeColor = edgeColor;
        builder.setEdgeColor(edgeColor);
        return this;
	}

	public CircleShape2 setEdgeColor(float width, Color color) {
        setEdgeColor(new LineStyle(new Stroke(width, color)));
        return this;
	}

	public CircleShape2 setEdgeColor(float width, float red, float green, float blue, float alpha) {
    	return setEdgeColor(new LineStyle(new Stroke(width, red, green, blue, alpha)));
	}

    public Vec3d getCentre() {
        return centre;
    }

	public double getRadiusX() {
		return radiusX;
	}

	public double getRadiusY() {
		return radiusY;
	}

	public double getRadiusZ() {
		return radiusZ;
	}

	public double getMinimum() {
		return minimum;
	}

	public double getMaximum() {
		return maximum;
	}

	public LineStyle getFaceColor() {
		return faceColor;
	}

	public LineStyle getEdgeColor() {
		return edgeColor;
	}
	
	public LineStyle getBackFaceColor() {
		return backFaceColor;
	}

	public int getSegments() {
		return segments;
	}

	/**
	 * The value divides the full turn in every draw loop, so it has to be positive.
	 */
	public CircleShape2 setSegments(int segments) {
		this.segments = segments;
        return this;
	}
	
	public boolean isGridEnabled() {
		return gridEnabled;
	}
	
	public CircleShape2 setGridEnabled(boolean grid) {
		gridEnabled = grid;
        return this;
	}
	
	/**
	 * Setting a spacing also turns the grid on, and the same spacing changes how far apart the
	 * outline rings are.
	 */
	public CircleShape2 setGridSpacing(double gridSpace) {
		setGridEnabled(true);
        this.gridSpacing = gridSpace;
        return this;
	}

	@Override
	public void render(InterpolatedPos viewPos) {
    	// Nothing is drawn until a setCircleAlong call has stored a centre.
    	if(this.centre == null) return;
    	
    	Vec3d shapeCentre = this.centre;
    	// Local copies keep the offsets from building up in the fields across frames.
    	double rx = this.radiusX, ry = this.radiusY, rz = this.radiusZ;
		// The branch is chosen by which radius is zero, matching the dispatchers; the axis radius
		// itself stays 0 so the later tests still find the same axis.
		if(faceOffset != null)
		{
			if(rx==0)
			{
				ry += faceOffset.x;
				rz += faceOffset.y;
			}
			else if(ry==0)
			{
				rx += faceOffset.x;
				rz += faceOffset.y;
			}
			else if(rz==0)
			{
				rx += faceOffset.x;
				ry += faceOffset.y;
			}
		}
		if(edgeOffset != null)
		{
			if(rx==0)
			{
				ry += edgeOffset.x;
				rz += edgeOffset.y;
			}
			else if(ry==0)
			{
				rx += edgeOffset.x;
				rz += edgeOffset.y;
			}
			else if(rz==0)
			{
				rx += edgeOffset.x;
				ry += edgeOffset.y;
			}
		}
        // Vertices are sent relative to the view position, e.g. a centre x of 100.5 seen from x 98
        // gives relX 2.5.
        double relX = shapeCentre.field_72450_a - viewPos.field_72450_a;
        double relY = shapeCentre.field_72448_b - viewPos.field_72448_b;
        double relZ = shapeCentre.field_72449_c - viewPos.field_72449_c;

        // Every setupState here is matched by the restoreState at the end of render, with all drawing
        // in between.
        GlRenderer.setupState(this);

        // First pass: each draw method applies the hidden stroke of its style and returns early if
        // that call gives false.
        visibility = RenderPass.Hidden;
        drawFace(relX, relY, relZ, rx, ry, rz, viewPos);
        if (isGridEnabled()) {
            drawGrid(relX, relY, relZ, rx, ry, rz, viewPos);
        }
        drawOutline(relX, relY, relZ, rx, ry, rz, viewPos);

        // Second pass repeats the same geometry with the visible strokes, in the same face, grid,
        // outline order.
        visibility = RenderPass.Normal;
        drawFace(relX, relY, relZ, rx, ry, rz, viewPos);
        if (isGridEnabled()) {
            drawGrid(relX, relY, relZ, rx, ry, rz, viewPos);
        }
        drawOutline(relX, relY, relZ, rx, ry, rz, viewPos);
        
        GlRenderer.restoreState(this);
    }
	
    /**
     * Sends the faces to the variant for the zero radius, testing X, then Y, then Z; if no radius
     * is zero nothing is drawn.
     */
    private void drawFace(double relX, double relY, double relZ, double rx, double ry, double rz, InterpolatedPos viewPos) {
    	if(rx==0)
    	{
    		drawFaceX(relX, relY, relZ, ry, rz, viewPos);
    	}
    	else if(ry==0)
    	{
    		drawFaceY(relX, relY, relZ, rx, rz, viewPos);
    	}
    	else if(rz==0)
    	{
    		drawFaceZ(relX, relY, relZ, rx, ry, viewPos);
    	}
    }
    
    /**
     * Caps lie in planes of constant x at both ends of the extent and the wall joins them, with ry
     * along Y and rz along Z.
     */
    private void drawFaceX(double relX, double relY, double relZ, double ry, double rz, InterpolatedPos viewPos) {
        if (faceColor == null) return;
        // applyHiddenStroke or applyVisibleStroke sets up the stroke for this pass; a false result
        // ends the method before any batch is begun.
        if (visibility == RenderPass.Hidden && !GlRenderer.applyHiddenStroke(this, faceColor)) return;
        if (visibility == RenderPass.Normal && !GlRenderer.applyVisibleStroke(this, faceColor)) return;

        Tessellator tessellator = Tessellator.func_178181_a();
        VertexBuffer vertexbuffer = tessellator.func_178180_c();
        // The extent is made view-relative the same way relX was made from the centre.
        double min = this.minimum - viewPos.field_72450_a;
        double max = this.maximum - viewPos.field_72450_a;

        // One triangle fan per end cap, each begun and drawn on its own, since a fan is a single
        // primitive around one hub.
        for (double x : new double[] {min, max}) {
            vertexbuffer.func_181668_a(GL11.GL_TRIANGLE_FAN, DefaultVertexFormats.field_181705_e);
            // Hub vertex at the ellipse centre in this cap's plane.
            vertexbuffer.func_181662_b(x, relY, relZ).func_181675_d();
 
            // Rim from angle 0 round to a full turn, so the last vertex closes onto the first.
            for (int i=0 ; i<=segments ; ++i) {
                vertexbuffer.func_181662_b(x, relY + ry * Math.cos(i * twoPi / segments), relZ + rz * Math.sin(i * twoPi / segments)).func_181675_d();
            }
            // The rim is walked again the opposite way within the same fan, adding triangles of
            // reverse winding so the cap is covered from both sides if back-face culling is on;
            // the first of these has no area, since angle 0 and a full turn coincide.
            for (int i=0 ; i>=-segments ; --i) {
                vertexbuffer.func_181662_b(x, relY + ry * Math.cos(i * twoPi / segments), relZ + rz * Math.sin(i * twoPi / segments)).func_181675_d();
            }
            tessellator.func_78381_a();
        }
        
        // Side wall: each angle step emits a min and a max vertex, so consecutive pairs form the
        // quads between the caps; 73 pairs for the default 72 segments.
        vertexbuffer.func_181668_a(GL11.GL_QUAD_STRIP, DefaultVertexFormats.field_181705_e);
        for (int i=0 ; i<=segments ; ++i) {
            for (double x : new double[] {min, max}) {
                vertexbuffer.func_181662_b(x, relY + ry * Math.cos(i * twoPi / segments), relZ + rz * Math.sin(i * twoPi / segments)).func_181675_d();
            }
        }
        // The same strip continues back round the other way, giving the wall its reverse-wound
        // quads; the joining quad is degenerate because angle 0 and a full turn coincide.
        for (int i=0 ; i>=-segments ; --i) {
            for (double x : new double[] {min, max}) {
                vertexbuffer.func_181662_b(x, relY + ry * Math.cos(i * twoPi / segments), relZ + rz * Math.sin(i * twoPi / segments)).func_181675_d();
            }
        }
        tessellator.func_78381_a();
    }
    
    /**
     * Same caps and wall as drawFaceX with Y as the axis; here the fan has no centre vertex, so
     * the rim vertex at angle 0 serves as hub, which still covers the convex ellipse.
     */
    private void drawFaceY(double relX, double relY, double relZ, double rx, double rz, InterpolatedPos viewPos) {
        if (faceColor == null) return;
        if (visibility == RenderPass.Hidden && !GlRenderer.applyHiddenStroke(this, faceColor)) return;
        if (visibility == RenderPass.Normal && !GlRenderer.applyVisibleStroke(this, faceColor)) return;

        Tessellator tessellator = Tessellator.func_178181_a();
        VertexBuffer vertexbuffer = tessellator.func_178180_c();
        double min = this.minimum - viewPos.field_72448_b;
        double max = this.maximum - viewPos.field_72448_b;

        for (double y : new double[] {min, max}) {
            vertexbuffer.func_181668_a(GL11.GL_TRIANGLE_FAN, DefaultVertexFormats.field_181705_e);
            
            for (int i=0 ; i<=segments ; ++i) {
                vertexbuffer.func_181662_b(relX + rx * Math.cos(i * twoPi / segments), y, relZ + rz * Math.sin(i * twoPi / segments)).func_181675_d();
            }
            for (int i=0 ; i>=-segments ; --i) {
                vertexbuffer.func_181662_b(relX + rx * Math.cos(i * twoPi / segments), y, relZ + rz * Math.sin(i * twoPi / segments)).func_181675_d();
            }
            tessellator.func_78381_a();
        }
        
        vertexbuffer.func_181668_a(GL11.GL_QUAD_STRIP, DefaultVertexFormats.field_181705_e);
        for (int i=0 ; i<=segments ; ++i) {
            for (double y : new double[] {min, max}) {
                vertexbuffer.func_181662_b(relX + rx * Math.cos(i * twoPi / segments), y, relZ + rz * Math.sin(i * twoPi / segments)).func_181675_d();
            }
        }
        for (int i=0 ; i>=-segments ; --i) {
            for (double y : new double[] {min, max}) {
                vertexbuffer.func_181662_b(relX + rx * Math.cos(i * twoPi / segments), y, relZ + rz * Math.sin(i * twoPi / segments)).func_181675_d();
            }
        }
        tessellator.func_78381_a();
    }

    /**
     * Z-axis version of drawFaceY, with rx along X and ry along Y and the fan again hubbed on the
     * angle-0 rim vertex.
     */
    private void drawFaceZ(double relX, double relY, double relZ, double rx, double ry, InterpolatedPos viewPos) {
        if (faceColor == null) return;
        if (visibility == RenderPass.Hidden && !GlRenderer.applyHiddenStroke(this, faceColor)) return;
        if (visibility == RenderPass.Normal && !GlRenderer.applyVisibleStroke(this, faceColor)) return;

        Tessellator tessellator = Tessellator.func_178181_a();
        VertexBuffer vertexbuffer = tessellator.func_178180_c();
        double min = this.minimum - viewPos.field_72449_c;
        double max = this.maximum - viewPos.field_72449_c;

        for (double z : new double[] {min, max}) {
            vertexbuffer.func_181668_a(GL11.GL_TRIANGLE_FAN, DefaultVertexFormats.field_181705_e);
            
            for (int i=0 ; i<=segments ; ++i) {
                vertexbuffer.func_181662_b(relX + rx * Math.cos(i * twoPi / segments), relY + ry * Math.sin(i * twoPi / segments), z).func_181675_d();
            }
            for (int i=0 ; i>=-segments ; --i) {
                vertexbuffer.func_181662_b(relX + rx * Math.cos(i * twoPi / segments), relY + ry * Math.sin(i * twoPi / segments), z).func_181675_d();
            }
            tessellator.func_78381_a();
        }
        
        vertexbuffer.func_181668_a(GL11.GL_QUAD_STRIP, DefaultVertexFormats.field_181705_e);
        for (int i=0 ; i<=segments ; ++i) {
            for (double z : new double[] {min, max}) {
                vertexbuffer.func_181662_b(relX + rx * Math.cos(i * twoPi / segments), relY + ry * Math.sin(i * twoPi / segments), z).func_181675_d();
            }
        }
        for (int i=0 ; i>=-segments ; --i) {
            for (double z : new double[] {min, max}) {
                vertexbuffer.func_181662_b(relX + rx * Math.cos(i * twoPi / segments), relY + ry * Math.sin(i * twoPi / segments), z).func_181675_d();
            }
        }
        tessellator.func_78381_a();
    }
	
    /**
     * Grid dispatch by the zero radius, in the same X, Y, Z test order as drawFace; render only
     * calls it when the grid is enabled.
     */
    private void drawGrid(double relX, double relY, double relZ, double rx, double ry, double rz, InterpolatedPos viewPos) {
    	if(rx==0)
    	{
    		drawGridX(relX, relY, relZ, ry, rz, viewPos);
    	}
    	else if(ry==0)
    	{
    		drawGridY(relX, relY, relZ, rx, rz, viewPos);
    	}
    	else if(rz==0)
    	{
    		drawGridZ(relX, relY, relZ, rx, ry, viewPos);
    	}
    }
	
    /**
     * Outline dispatch by the zero radius, in the same order as drawFace and drawGrid.
     */
    private void drawOutline(double relX, double relY, double relZ, double rx, double ry, double rz, InterpolatedPos viewPos) {
    	if(rx==0)
    	{
    		drawOutlineX(relX, relY, relZ, ry, rz, viewPos);
    	}
    	else if(ry==0)
    	{
    		drawOutlineY(relX, relY, relZ, rx, rz, viewPos);
    	}
    	else if(rz==0)
    	{
    		drawOutlineZ(relX, relY, relZ, rx, ry, viewPos);
    	}
    }
    
    /**
     * Each rib is a rectangle in a plane of constant y or constant z cut through the cylinder: its
     * long sides run along the wall from min to max x and its short sides are chords across both
     * caps.
     */
    private void drawGridX(double relX, double relY, double relZ, double ry, double rz, InterpolatedPos viewPos)
    {
        if (backFaceColor == null) return;
        if (visibility == RenderPass.Hidden && !GlRenderer.applyHiddenStroke(this, backFaceColor)) return;
        if (visibility == RenderPass.Normal && !GlRenderer.applyVisibleStroke(this, backFaceColor)) return;

        Tessellator tessellator = Tessellator.func_178181_a();
        VertexBuffer vertexbuffer = tessellator.func_178180_c();
        // All ribs go into a single line loop whose vertices carry their own colour, so the
        // segments joining one rib to the next are given alpha 0 instead of being split into
        // separate primitives.
        vertexbuffer.func_181668_a(GL11.GL_LINE_LOOP, DefaultVertexFormats.field_181706_f);

        // The colour comes from whichever stroke matches the current pass and is written into
        // every vertex.
        float red = visibility == RenderPass.Hidden ? backFaceColor.getHiddenStroke().getRed() : backFaceColor.getVisible().getRed();
        float green = visibility == RenderPass.Hidden ? backFaceColor.getHiddenStroke().getGreen() : backFaceColor.getVisible().getGreen();
        float blue = visibility == RenderPass.Hidden ? backFaceColor.getHiddenStroke().getBlue() : backFaceColor.getVisible().getBlue();
        float alpha = visibility == RenderPass.Hidden ? backFaceColor.getHiddenStroke().getAlpha() : backFaceColor.getVisible().getAlpha();
		// Rib offsets start and end on whole units that do not pass the radius: a radius of 2.5
		// gives steps from -2 to 2.
		int posRadiusY = (int) Math.floor(ry);
		int negRadiusY = (int) -Math.floor(ry);
		int posRadiusZ = (int) Math.floor(rz);
		int negRadiusZ = (int) -Math.floor(rz);
		// View-relative x of the two caps, where each rib's short sides lie.
		double min = this.minimum - viewPos.field_72450_a;
		double max = this.maximum - viewPos.field_72450_a;
		double tempY, tempZ;
		
		// Ribs at constant y offsets: with spacing 1 the loop visits each whole step from
		// negRadiusY up to posRadiusY.
		for(tempY=negRadiusY; tempY<=posRadiusY; tempY+=gridSpacing)
		{
			// Half the chord of the ellipse at this y, rz·sqrt(1 − (tempY/ry)²): with ry = rz =
			// 2.5 and tempY = 2, asin(0.8) has a cosine of 0.6, giving tempZ = 1.5.
			tempZ = rz * Math.cos(Math.asin(tempY / ry));
			
			// Alpha-0 copy of the rib's first corner, so the loop's segment arriving from the
			// previous rib has zero alpha.
			vertexbuffer.func_181662_b(max, relY + tempY, relZ + tempZ).func_181666_a(red, green, blue, 0).func_181675_d();
			// Corners go max +z, max −z, min −z, min +z and back to max +z, tracing the rectangle
			// once.
			vertexbuffer.func_181662_b(max, relY + tempY, relZ + tempZ).func_181666_a(red, green, blue, alpha).func_181675_d();
			vertexbuffer.func_181662_b(max, relY + tempY, relZ - tempZ).func_181666_a(red, green, blue, alpha).func_181675_d();
			vertexbuffer.func_181662_b(min, relY + tempY, relZ - tempZ).func_181666_a(red, green, blue, alpha).func_181675_d();
			vertexbuffer.func_181662_b(min, relY + tempY, relZ + tempZ).func_181666_a(red, green, blue, alpha).func_181675_d();
			vertexbuffer.func_181662_b(max, relY + tempY, relZ + tempZ).func_181666_a(red, green, blue, alpha).func_181675_d();
			// Closing alpha-0 copy that zeroes the segment leaving towards the next rib; the
			// loop's final closing segment runs between two alpha-0 vertices.
			vertexbuffer.func_181662_b(max, relY + tempY, relZ + tempZ).func_181666_a(red, green, blue, 0).func_181675_d();
		}
		// Second family of ribs at constant z offsets, with the half-chord now measured along y.
		for(tempZ=negRadiusZ; tempZ<=posRadiusZ; tempZ+=gridSpacing)
		{
			// ry·sin(acos(tempZ/rz)) is the same half-chord formula, so tempZ = 2 with ry = rz =
			// 2.5 gives tempY = 1.5.
			tempY = ry * Math.sin(Math.acos(tempZ / rz));
			
			vertexbuffer.func_181662_b(max, relY + tempY, relZ + tempZ).func_181666_a(red, green, blue, 0).func_181675_d();
			vertexbuffer.func_181662_b(max, relY + tempY, relZ + tempZ).func_181666_a(red, green, blue, alpha).func_181675_d();
			vertexbuffer.func_181662_b(max, relY - tempY, relZ + tempZ).func_181666_a(red, green, blue, alpha).func_181675_d();
			vertexbuffer.func_181662_b(min, relY - tempY, relZ + tempZ).func_181666_a(red, green, blue, alpha).func_181675_d();
			vertexbuffer.func_181662_b(min, relY + tempY, relZ + tempZ).func_181666_a(red, green, blue, alpha).func_181675_d();
			vertexbuffer.func_181662_b(max, relY + tempY, relZ + tempZ).func_181666_a(red, green, blue, alpha).func_181675_d();
			vertexbuffer.func_181662_b(max, relY + tempY, relZ + tempZ).func_181666_a(red, green, blue, 0).func_181675_d();
		}

        tessellator.func_78381_a();
    }
    
    /**
     * Y-axis grid: ribs at constant x and constant z offsets, their long sides running from min to
     * max y.
     */
    private void drawGridY(double relX, double relY, double relZ, double rx, double rz, InterpolatedPos viewPos)
    {
        if (backFaceColor == null) return;
        if (visibility == RenderPass.Hidden && !GlRenderer.applyHiddenStroke(this, backFaceColor)) return;
        if (visibility == RenderPass.Normal && !GlRenderer.applyVisibleStroke(this, backFaceColor)) return;

        Tessellator tessellator = Tessellator.func_178181_a();
        VertexBuffer vertexbuffer = tessellator.func_178180_c();
        vertexbuffer.func_181668_a(GL11.GL_LINE_LOOP, DefaultVertexFormats.field_181706_f);

        float red = visibility == RenderPass.Hidden ? backFaceColor.getHiddenStroke().getRed() : backFaceColor.getVisible().getRed();
        float green = visibility == RenderPass.Hidden ? backFaceColor.getHiddenStroke().getGreen() : backFaceColor.getVisible().getGreen();
        float blue = visibility == RenderPass.Hidden ? backFaceColor.getHiddenStroke().getBlue() : backFaceColor.getVisible().getBlue();
        float alpha = visibility == RenderPass.Hidden ? backFaceColor.getHiddenStroke().getAlpha() : backFaceColor.getVisible().getAlpha();
		int posRadiusX = (int) Math.floor(rx);
		int negRadiusX = (int) -Math.floor(rx);
		int posRadiusZ = (int) Math.floor(rz);
		int negRadiusZ = (int) -Math.floor(rz);
		double min = this.minimum - viewPos.field_72448_b;
		double max = this.maximum - viewPos.field_72448_b;
		double tempX, tempZ;
		
		for(tempX=negRadiusX; tempX<=posRadiusX; tempX+=gridSpacing)
		{
			tempZ = rz * Math.cos(Math.asin(tempX / rx));
			
			vertexbuffer.func_181662_b(relX + tempX, max, relZ + tempZ).func_181666_a(red, green, blue, 0).func_181675_d();
			vertexbuffer.func_181662_b(relX + tempX, max, relZ + tempZ).func_181666_a(red, green, blue, alpha).func_181675_d();
			vertexbuffer.func_181662_b(relX + tempX, max, relZ - tempZ).func_181666_a(red, green, blue, alpha).func_181675_d();
			vertexbuffer.func_181662_b(relX + tempX, min, relZ - tempZ).func_181666_a(red, green, blue, alpha).func_181675_d();
			vertexbuffer.func_181662_b(relX + tempX, min, relZ + tempZ).func_181666_a(red, green, blue, alpha).func_181675_d();
			vertexbuffer.func_181662_b(relX + tempX, max, relZ + tempZ).func_181666_a(red, green, blue, alpha).func_181675_d();
			vertexbuffer.func_181662_b(relX + tempX, max, relZ + tempZ).func_181666_a(red, green, blue, 0).func_181675_d();
		}
		for(tempZ=negRadiusZ; tempZ<=posRadiusZ; tempZ+=gridSpacing)
		{
			tempX = rx * Math.sin(Math.acos(tempZ / rz));
			
			vertexbuffer.func_181662_b(relX + tempX, max, relZ + tempZ).func_181666_a(red, green, blue, 0).func_181675_d();
			vertexbuffer.func_181662_b(relX + tempX, max, relZ + tempZ).func_181666_a(red, green, blue, alpha).func_181675_d();
			vertexbuffer.func_181662_b(relX - tempX, max, relZ + tempZ).func_181666_a(red, green, blue, alpha).func_181675_d();
			vertexbuffer.func_181662_b(relX - tempX, min, relZ + tempZ).func_181666_a(red, green, blue, alpha).func_181675_d();
			vertexbuffer.func_181662_b(relX + tempX, min, relZ + tempZ).func_181666_a(red, green, blue, alpha).func_181675_d();
			vertexbuffer.func_181662_b(relX + tempX, max, relZ + tempZ).func_181666_a(red, green, blue, alpha).func_181675_d();
			vertexbuffer.func_181662_b(relX + tempX, max, relZ + tempZ).func_181666_a(red, green, blue, 0).func_181675_d();
		}
        
        tessellator.func_78381_a();
    }
    
    /**
     * Z-axis grid: ribs at constant x and constant y offsets with long sides from min to max z;
     * the corners are listed in a different order from drawGridX but trace the same kind of
     * rectangle.
     */
    private void drawGridZ(double relX, double relY, double relZ, double rx, double ry, InterpolatedPos viewPos)
    {
        if (backFaceColor == null) return;
        if (visibility == RenderPass.Hidden && !GlRenderer.applyHiddenStroke(this, backFaceColor)) return;
        if (visibility == RenderPass.Normal && !GlRenderer.applyVisibleStroke(this, backFaceColor)) return;

        Tessellator tessellator = Tessellator.func_178181_a();
        VertexBuffer vertexbuffer = tessellator.func_178180_c();
        vertexbuffer.func_181668_a(GL11.GL_LINE_LOOP, DefaultVertexFormats.field_181706_f);

        float red = visibility == RenderPass.Hidden ? backFaceColor.getHiddenStroke().getRed() : backFaceColor.getVisible().getRed();
        float green = visibility == RenderPass.Hidden ? backFaceColor.getHiddenStroke().getGreen() : backFaceColor.getVisible().getGreen();
        float blue = visibility == RenderPass.Hidden ? backFaceColor.getHiddenStroke().getBlue() : backFaceColor.getVisible().getBlue();
        float alpha = visibility == RenderPass.Hidden ? backFaceColor.getHiddenStroke().getAlpha() : backFaceColor.getVisible().getAlpha();
		int posRadiusX = (int) Math.floor(rx);
		int negRadiusX = (int) -Math.floor(rx);
		int posRadiusY = (int) Math.floor(ry);
		int negRadiusY = (int) -Math.floor(ry);
		double min = this.minimum - viewPos.field_72449_c;
		double max = this.maximum - viewPos.field_72449_c;
		double tempX, tempY;
		
		for(tempX=negRadiusX; tempX<=posRadiusX; tempX+=gridSpacing)
		{
			tempY = ry * Math.cos(Math.asin(tempX / rx));
			
			vertexbuffer.func_181662_b(relX + tempX, relY + tempY, max).func_181666_a(red, green, blue, 0).func_181675_d();
			vertexbuffer.func_181662_b(relX + tempX, relY + tempY, max).func_181666_a(red, green, blue, alpha).func_181675_d();
			vertexbuffer.func_181662_b(relX + tempX, relY + tempY, min).func_181666_a(red, green, blue, alpha).func_181675_d();
			vertexbuffer.func_181662_b(relX + tempX, relY - tempY, min).func_181666_a(red, green, blue, alpha).func_181675_d();
			vertexbuffer.func_181662_b(relX + tempX, relY - tempY, max).func_181666_a(red, green, blue, alpha).func_181675_d();
			vertexbuffer.func_181662_b(relX + tempX, relY + tempY, max).func_181666_a(red, green, blue, alpha).func_181675_d();
			vertexbuffer.func_181662_b(relX + tempX, relY + tempY, max).func_181666_a(red, green, blue, 0).func_181675_d();
		}
		for(tempY=negRadiusY; tempY<=posRadiusY; tempY+=gridSpacing)
		{
			tempX = rx * Math.sin(Math.acos(tempY / ry));
			
			vertexbuffer.func_181662_b(relX + tempX, relY + tempY, max).func_181666_a(red, green, blue, 0).func_181675_d();
			vertexbuffer.func_181662_b(relX + tempX, relY + tempY, max).func_181666_a(red, green, blue, alpha).func_181675_d();
			vertexbuffer.func_181662_b(relX + tempX, relY + tempY, min).func_181666_a(red, green, blue, alpha).func_181675_d();
			vertexbuffer.func_181662_b(relX - tempX, relY + tempY, min).func_181666_a(red, green, blue, alpha).func_181675_d();
			vertexbuffer.func_181662_b(relX - tempX, relY + tempY, max).func_181666_a(red, green, blue, alpha).func_181675_d();
			vertexbuffer.func_181662_b(relX + tempX, relY + tempY, max).func_181666_a(red, green, blue, alpha).func_181675_d();
			vertexbuffer.func_181662_b(relX + tempX, relY + tempY, max).func_181666_a(red, green, blue, 0).func_181675_d();
		}
        
        tessellator.func_78381_a();
    }
	
    /**
     * Outline rings: one ellipse in each plane of constant x from min up to max, spaced by
     * gridSpacing.
     */
    private void drawOutlineX(double relX, double relY, double relZ, double ry, double rz, InterpolatedPos viewPos)
    {
        if (edgeColor == null) return;
        if (visibility == RenderPass.Hidden && !GlRenderer.applyHiddenStroke(this, edgeColor)) return;
        if (visibility == RenderPass.Normal && !GlRenderer.applyVisibleStroke(this, edgeColor)) return;

        Tessellator tessellator = Tessellator.func_178181_a();
        VertexBuffer vertexbuffer = tessellator.func_178180_c();
		double min = this.minimum - viewPos.field_72450_a;
		double max = this.maximum - viewPos.field_72450_a;
		
		// A ring lands on max only when the extent is a whole multiple of the spacing: min 0, max
		// 2.5 and spacing 1 give rings at 0, 1 and 2.
		for(double x = min; x<=max; x += gridSpacing)
		{
	        // Each ring is its own line loop, begun and drawn inside the loop, so no line joins
	        // neighbouring rings.
	        vertexbuffer.func_181668_a(GL11.GL_LINE_LOOP, DefaultVertexFormats.field_181705_e);
	        
            // segments + 1 vertices, the last repeating the first, even though a line loop closes
            // itself.
            for (int i=0 ; i<=segments ; ++i) {
                vertexbuffer.func_181662_b(x, relY + ry * Math.cos(i * twoPi / segments), relZ + rz * Math.sin(i * twoPi / segments)).func_181675_d();
            }
	        tessellator.func_78381_a();
		}
    }
    
    /**
     * Y-axis rings, built the same way as in drawOutlineX.
     */
    private void drawOutlineY(double relX, double relY, double relZ, double rx, double rz, InterpolatedPos viewPos)
    {
        if (edgeColor == null) return;
        if (visibility == RenderPass.Hidden && !GlRenderer.applyHiddenStroke(this, edgeColor)) return;
        if (visibility == RenderPass.Normal && !GlRenderer.applyVisibleStroke(this, edgeColor)) return;

        Tessellator tessellator = Tessellator.func_178181_a();
        VertexBuffer vertexbuffer = tessellator.func_178180_c();
		double min = this.minimum - viewPos.field_72448_b;
		double max = this.maximum - viewPos.field_72448_b;
		
		// The relY parameter is not needed for a ring on a Y-axis shape, so it is reused as the
		// ring's view-relative height.
		for(relY = min; relY<=max; relY += gridSpacing)
		{
	        vertexbuffer.func_181668_a(GL11.GL_LINE_LOOP, DefaultVertexFormats.field_181705_e);
	        
            for (int i=0 ; i<=segments ; ++i) {
                vertexbuffer.func_181662_b(relX + rx * Math.cos(i * twoPi / segments), relY, relZ + rz * Math.sin(i * twoPi / segments)).func_181675_d();
            }
	        tessellator.func_78381_a();
		}
    }
    
    private void drawOutlineZ(double relX, double relY, double relZ, double rx, double ry, InterpolatedPos viewPos)
    {
        if (edgeColor == null) return;
        if (visibility == RenderPass.Hidden && !GlRenderer.applyHiddenStroke(this, edgeColor)) return;
        if (visibility == RenderPass.Normal && !GlRenderer.applyVisibleStroke(this, edgeColor)) return;

        Tessellator tessellator = Tessellator.func_178181_a();
        VertexBuffer vertexbuffer = tessellator.func_178180_c();
		double min = this.minimum - viewPos.field_72449_c;
		double max = this.maximum - viewPos.field_72449_c;
		
		// relZ is reused the same way, as each ring's view-relative z.
		for(relZ = min; relZ<=max; relZ += gridSpacing)
		{
	        vertexbuffer.func_181668_a(GL11.GL_LINE_LOOP, DefaultVertexFormats.field_181705_e);
	        
            for (int i=0 ; i<=segments ; ++i) {
                vertexbuffer.func_181662_b(relX + rx * Math.cos(i * twoPi / segments), relY + ry * Math.sin(i * twoPi / segments), relZ).func_181675_d();
            }
	        tessellator.func_78381_a();
		}
    }
}
