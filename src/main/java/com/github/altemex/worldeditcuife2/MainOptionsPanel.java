/*
 * Hosts every settings sub-panel in one scrollable container. init creates a scroll bar and a
 * ScrollablePanel bound to it, adds the nine sub-panels in display order with this panel as their
 * parent, and registers revalidate callbacks that run each sub-panel's layout. layout fits the
 * container to this panel and revalidates it, which pins the scroll bar to the container's right
 * edge.
 */
package com.github.altemex.worldeditcuife2;

public class MainOptionsPanel extends BaseOptionsPanel {
    private LayoutPanel container;
    private ScrollBar scrollBar;
    private GeneralOptionsPanel generalPanel;
    private DistanceOptionsPanel distancePanel;
    private ChunkOptionsPanel chunkPanel;
    private CuiOptionsPanel cuiPanel;
    private CuboidOptionsPanel cuboidPanel;
    private CylinderOptionsPanel cylinderPanel;
    private EllipsoidOptionsPanel ellipsoidPanel;
    private ConvexOptionsPanel convexPanel;
    private PolygonOptionsPanel polygonPanel;

    public MainOptionsPanel(WidgetContainer parent) {
        super(parent);
    }

    @Override
    protected void init() {
        scrollBar = new ScrollBackground(0);
        // The scroll bar is handed to the container here and placed by the container's layout
        // callback below.
        container = new ScrollablePanel(scrollBar);
        add(container);

        // Sub-panels receive this panel as parent, so the chunk checkbox's close call hides this
        // whole panel.
        container.add(generalPanel = new GeneralOptionsPanel(this));
        container.add(cuiPanel = new CuiOptionsPanel(this));
        container.add(cuboidPanel = new CuboidOptionsPanel(this));
        container.add(cylinderPanel = new CylinderOptionsPanel(this));
        container.add(ellipsoidPanel = new EllipsoidOptionsPanel(this));
        container.add(convexPanel = new ConvexOptionsPanel(this));
        container.add(polygonPanel = new PolygonOptionsPanel(this));
        container.add(distancePanel = new DistanceOptionsPanel(this));
        container.add(chunkPanel = new ChunkOptionsPanel(this));

        container.setLayout((c) -> {
            // Pins the bar to the right edge; a 210-wide container with a 6-wide bar puts it at x
            // 204.
            scrollBar.setPosition(container.getWidth() - scrollBar.getWidth(), 0);
        }).setOrientationParams(new OrientationParams(Orientation.X, 0))
                .setLayoutParams(new LayoutParams(Orientation.Y, 0, 5));

        // Each sub-panel's layout sets its own height and its 200-pixel width, and is registered
        // here as revalidate work for this panel.
        setOnRevalidate((c) -> {
            generalPanel.layout();
        });
        setOnRevalidate((c) -> {
            cuiPanel.layout();
        });
        setOnRevalidate((c) -> {
            cuboidPanel.layout();
        });
        setOnRevalidate((c) -> {
            cylinderPanel.layout();
        });
        setOnRevalidate((c) -> {
            ellipsoidPanel.layout();
        });
        setOnRevalidate((c) -> {
            convexPanel.layout();
        });
        setOnRevalidate((c) -> {
            polygonPanel.layout();
        });
        setOnRevalidate((c) -> {
            distancePanel.layout();
        });
        setOnRevalidate((c) -> {
            chunkPanel.layout();
        });
    }

    @Override
    public void layout() {
        // The container takes this panel's full bounds, which ConfigScreen sets, before
        // revalidating its children.
        container.setBounds(0, 0, getWidth(), getHeight());
        container.revalidate(null, true);
    }

    @Override
    public void render(GuiViewport viewport, int mx, int my) {
        super.render(viewport, mx, my);
    }
}
