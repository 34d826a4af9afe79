// Stand-in for the host: the game's launcher. It creates the client with a game folder, loads the mods found
// beside it through their @Mod classes' lifecycle handlers, as Forge does, then plays the game and the server from
// host events read one a line from standard input, printing what the mod did. Tests drive it through run().
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import com.google.common.io.ByteStreams;
import com.sk89q.worldedit.LocalSession;
import com.sk89q.worldedit.WorldEdit;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.ISound;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.Entity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.network.FMLEmbeddedChannel;
import net.minecraftforge.fml.common.network.FMLOutboundHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.internal.FMLProxyPacket;
import net.minecraftforge.fml.relauncher.Side;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

public class Main {
    /** The plugin channel of the server's editing plug-in. */
    public static final String CHANNEL = "WECUI";
    private static final String MOD_ANNOTATION = "Lnet/minecraftforge/fml/common/Mod;";
    private static final String[] GL_MODES = {"POINTS", "LINES", "LINE_LOOP", "LINE_STRIP", "TRIANGLES", "TRIANGLE_STRIP", "TRIANGLE_FAN", "QUADS", "QUAD_STRIP"};

    private static Minecraft mc;
    private static final List<Object> mods = new ArrayList<Object>();
    private static int chatSeen;
    private static int soundsSeen;

    /**
     * Reads host events from standard input and prints what the mod did, where the game's launcher
     * instead parses launch options and runs the game loop.
     */
    public static void main(String[] args) throws Exception {
        launch(new File(args.length > 0 ? args[0] : "run"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null) {
            if (line.trim().isEmpty() || line.startsWith("#")) {
                continue;
            }
            System.out.println("> " + line);
            try {
                System.out.print(run(line));
            } catch (Exception e) {
                System.out.println("error: " + e);
            }
        }
    }

    /** Creates the client with its player, then loads every @Mod class found beside this launcher. */
    public static Minecraft launch(File gameDir) throws Exception {
        mc = new Minecraft(gameDir.getAbsoluteFile());
        // The game keeps its own log in logs/, so the folder is there before any mod starts.
        new File(mc.field_71412_D, "logs").mkdirs();
        // A player exists from launch on here, while the game has none until a world is loaded.
        mc.field_71439_g = new EntityPlayerSP("Player");
        mc.func_175607_a(mc.field_71439_g);
        for (String className : findModClasses()) {
            Class<?> modClass = Class.forName(className, false, Main.class.getClassLoader());
            if (!modClass.isAnnotationPresent(Mod.class)) {
                continue;
            }
            Loader.loadedMods.add(modClass.getAnnotation(Mod.class).modid());
            mods.add(modClass.getDeclaredConstructor().newInstance());
        }
        // Only the pre-initialization and initialization events are sent; Forge also sends a
        // post-initialization event after them.
        lifecycle(new FMLPreInitializationEvent());
        lifecycle(new FMLInitializationEvent());
        return mc;
    }

    private static void lifecycle(Object event) throws Exception {
        for (Object mod : mods) {
            for (Method method : mod.getClass().getDeclaredMethods()) {
                if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes().length == 1
                        && method.getParameterTypes()[0] == event.getClass()) {
                    method.setAccessible(true);
                    method.invoke(mod, event);
                }
            }
        }
    }

    /** The classes that name @Mod, in the folder or jar this launcher was loaded from. */
    private static List<String> findModClasses() throws IOException, URISyntaxException {
        Path source = Paths.get(Main.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        List<String> found = new ArrayList<String>();
        if (Files.isDirectory(source)) {
            try (Stream<Path> files = Files.walk(source)) {
                for (Path file : files.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList())) {
                    if (isMod(Files.readAllBytes(file))) {
                        found.add(className(source.relativize(file).toString()));
                    }
                }
            }
        } else {
            try (ZipFile jar = new ZipFile(source.toFile())) {
                for (Enumeration<? extends ZipEntry> entries = jar.entries(); entries.hasMoreElements(); ) {
                    ZipEntry entry = entries.nextElement();
                    if (entry.getName().endsWith(".class")) {
                        try (InputStream in = jar.getInputStream(entry)) {
                            if (isMod(ByteStreams.toByteArray(in))) {
                                found.add(className(entry.getName()));
                            }
                        }
                    }
                }
            }
        }
        return found;
    }

    private static boolean isMod(byte[] classFile) {
        // Finds @Mod by searching the class file's bytes for the annotation's descriptor, where
        // Forge reads class annotations with ASM.
        return new String(classFile, StandardCharsets.ISO_8859_1).contains(MOD_ANNOTATION);
    }

    private static String className(String path) {
        return path.substring(0, path.length() - ".class".length()).replace(File.separatorChar, '.').replace('/', '.');
    }

    /** Plays one host event and returns what the mod did, a line each. */
    public static String run(String line) throws Exception {
        String[] words = line.trim().split(" +");
        String rest = line.trim().substring(words[0].length()).trim();
        StringBuilder out = new StringBuilder();
        GuiScreen screenBefore = mc.field_71462_r;
        EntityPlayerSP player = mc.field_71439_g;
        switch (words[0]) {
            case "player":
                player.func_70107_b(Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]));
                break;
            case "target":
                BlockPos block = new BlockPos(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
                mc.field_71476_x = new RayTraceResult(new Vec3d(block.func_177958_n() + 0.5, block.func_177956_o() + 1, block.func_177952_p() + 0.5), EnumFacing.UP, block);
                break;
            case "singleplayer":
                // Only the flag and a WorldEdit session are set up; the game would start an
                // integrated server.
                mc.integratedServerIsRunning = true;
                Loader.loadedMods.add("worldedit");
                WorldEdit.getInstance().getSessionManager().sessions.put(player.func_70005_c_(), new LocalSession());
                break;
            case "join":
                mc.field_71441_e = new WorldClient();
                MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(player));
                break;
            case "tick":
                // Posts one tick event per tick, while the game posts two, at the start and at the
                // end of each tick.
                for (int i = Integer.parseInt(words[1]); i > 0; i--) {
                    if (mc.field_71462_r != null) {
                        mc.field_71462_r.func_73876_c();
                    }
                    MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent());
                }
                break;
            case "server":
                FMLEmbeddedChannel channel = NetworkRegistry.INSTANCE.getChannel(CHANNEL, Side.CLIENT);
                if (channel == null) {
                    out.append("no ").append(CHANNEL).append(" channel\n");
                } else {
                    byte[] payload = rest.getBytes(StandardCharsets.UTF_8);
                    channel.writeInbound(new FMLProxyPacket(new PacketBuffer(Unpooled.wrappedBuffer(payload)), CHANNEL));
                }
                break;
            case "render":
                render(out);
                break;
            case "key":
                for (KeyBinding binding : ClientRegistry.keyBindings) {
                    if (binding.func_151464_g().equals(rest) || binding.func_151464_g().endsWith("." + rest)) {
                        // Counts a press without marking the key held; the game also sets the held
                        // state on each key event.
                        KeyBinding.func_74507_a(binding.func_151463_i());
                        MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent());
                    }
                }
                break;
            case "screen":
                Gui.drawn.clear();
                if (mc.field_71462_r != null) {
                    // The mouse is given as 0,0 here; the game passes the pointer's position.
                    mc.field_71462_r.func_73863_a(0, 0, 1.0F);
                }
                Gui.drawn.forEach(d -> out.append(d).append('\n'));
                break;
            case "click":
                mouse(Integer.parseInt(words[1]), Integer.parseInt(words[2]), 0, true, 0);
                mouse(Integer.parseInt(words[1]), Integer.parseInt(words[2]), 0, false, 0);
                break;
            case "scroll":
                mouse(Integer.parseInt(words[1]), Integer.parseInt(words[2]), -1, false, Integer.parseInt(words[3]));
                break;
            case "type":
                for (char c : rest.toCharArray()) {
                    // Each character goes with key code 0, where the game's events carry the typed
                    // key's own code.
                    key(Keyboard.KEY_NONE, c);
                }
                break;
            case "esc":
                key(Keyboard.KEY_ESCAPE, '\0');
                break;
            case "config-changed":
                for (Object mod : mods) {
                    MinecraftForge.EVENT_BUS.post(new ConfigChangedEvent.OnConfigChangedEvent(
                            rest.isEmpty() ? mod.getClass().getAnnotation(Mod.class).modid() : rest));
                }
                break;
            default:
                out.append("unknown command: ").append(words[0]).append('\n');
        }
        report(out, screenBefore);
        return out.toString();
    }

    private static void mouse(int x, int y, int button, boolean pressed, int dWheel) throws IOException {
        if (mc.field_71462_r != null) {
            Mouse.setEvent(x, mc.field_71440_d - y - 1, button, pressed, dWheel);
            mc.field_71462_r.func_146274_d();
        }
    }

    private static void key(int keyCode, char character) throws IOException {
        if (mc.field_71462_r != null) {
            Keyboard.setEvent(keyCode, character);
            mc.field_71462_r.func_146282_l();
        }
    }

    /** One frame: the world's last render pass, then the overlay's text pass. */
    private static void render(StringBuilder out) {
        Tessellator.drawCalls.clear();
        Gui.drawn.clear();
        float partialTicks = 1.0F;
        // One frame here is the world's last pass and one text overlay event at partial tick 1;
        // the game posts pre and post overlay events for each element it draws.
        MinecraftForge.EVENT_BUS.post(new RenderWorldLastEvent(partialTicks));
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent(partialTicks, RenderGameOverlayEvent.ElementType.TEXT));
        Entity view = mc.func_175606_aa();
        double[] eye = {
                view.field_70142_S + (view.field_70165_t - view.field_70142_S) * partialTicks,
                view.field_70137_T + (view.field_70163_u - view.field_70137_T) * partialTicks,
                view.field_70136_U + (view.field_70161_v - view.field_70136_U) * partialTicks};
        for (Tessellator.DrawCall call : Tessellator.drawCalls) {
            double[] min = {Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE};
            double[] max = {-Double.MAX_VALUE, -Double.MAX_VALUE, -Double.MAX_VALUE};
            float[] color = call.color;
            for (double[] v : call.vertices) {
                for (int i = 0; i < 3; i++) {
                    min[i] = Math.min(min[i], v[i] + eye[i]);
                    max[i] = Math.max(max[i], v[i] + eye[i]);
                }
                if (color == call.color && v[6] > 0) {
                    color = new float[] {(float) v[3], (float) v[4], (float) v[5], (float) v[6]};
                }
            }
            out.append(String.format("draw %s %s %d vertices (%s) to (%s) colour %d,%d,%d,%d width %s%n",
                    GL_MODES[call.mode], call.format, call.vertices.size(), coords(min), coords(max),
                    Math.round(color[0] * 255), Math.round(color[1] * 255), Math.round(color[2] * 255), Math.round(color[3] * 255),
                    call.lineWidth));
        }
        for (Gui.Drawing drawing : Gui.drawn) {
            out.append("hud ").append(drawing).append('\n');
        }
    }

    private static String coords(double[] v) {
        return v[0] == Double.MAX_VALUE ? "" : String.format("%.2f, %.2f, %.2f", v[0], v[1], v[2]);
    }

    /** What the client sent to the server, the chat it sent, the sounds it played and the screen it opened. */
    private static void report(StringBuilder out, GuiScreen screenBefore) {
        FMLEmbeddedChannel channel = NetworkRegistry.INSTANCE.getChannel(CHANNEL, Side.CLIENT);
        Object sent;
        while (channel != null && (sent = channel.readOutbound()) != null) {
            ByteBuf payload = ((FMLProxyPacket) sent).payload();
            out.append("sent ").append(CHANNEL).append(' ').append(payload.toString(StandardCharsets.UTF_8))
                    .append(" to ").append(channel.attr(FMLOutboundHandler.FML_MESSAGETARGET).get()).append('\n');
        }
        List<String> chat = mc.field_71439_g.sentChat;
        for (; chatSeen < chat.size(); chatSeen++) {
            out.append("chat ").append(chat.get(chatSeen)).append('\n');
        }
        List<ISound> sounds = mc.func_147118_V().played;
        for (; soundsSeen < sounds.size(); soundsSeen++) {
            out.append("sound ").append(sounds.get(soundsSeen).func_147650_b()).append('\n');
        }
        if (mc.field_71462_r != screenBefore) {
            out.append(mc.field_71462_r == null ? "screen closed" : "screen opened " + mc.field_71462_r.getClass().getSimpleName()).append('\n');
        }
    }
}
