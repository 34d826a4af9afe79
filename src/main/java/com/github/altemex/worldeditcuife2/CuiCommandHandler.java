/*
 * Turns each incoming CUI command event into a parsed CuiCommand and passes it to the current
 * Selection held by CuiConfig2. The command name picks one of eight command classes, and any other
 * name returns before anything else happens. A SELECTION command replaces the current selection
 * with a new handler for the named shape, and the final selection, new or old, is written back to
 * CuiConfig2 as the last step. Without a selection, other commands trigger a CUI request, and on
 * one branch the player's WorldEdit session is told that CUI is present.
 */
package com.github.altemex.worldeditcuife2;

import com.sk89q.worldedit.LocalSession;
import com.sk89q.worldedit.WorldEdit;
import com.sk89q.worldedit.session.SessionManager;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class CuiCommandHandler {

    @SubscribeEvent
    public void onCuiCommand(CuiCommandEvent cmdArgs) {
        // Both CuiConfig.enabled and CuiConfig2.enabled must be true; if either is off, the
        // command is dropped unparsed.
        if (!CuiConfig.enabled) {
            return;
        }

        if (!CuiConfig2.enabled) {
            return;
        }

        // May be null before any selection has been set, and that null is what leads to the CUI
        // request further down.
        Selection selection = CuiConfig2.getCurrentSelection();

        CuiCommand cmd = null;
        switch (CuiCommandType.fromName(cmdArgs.getCommandName())) {
            case CYLINDER:
                cmd = new CylinderCommand(cmdArgs);
                break;
            case ELLIPSOID:
                cmd = new EllipsoidCommand(cmdArgs);
                break;
            case MINMAX:
                cmd = new MinMaxCommand(cmdArgs);
                break;
            case POINT:
                cmd = new PointCommand(cmdArgs);
                break;
            case POINT2D:
                cmd = new Point2DCommand(cmdArgs);
                break;
            case POLYGON:
                cmd = new PolygonCommand(cmdArgs);
                break;
            case SELECTION:
                cmd = new SelectionCommand(cmdArgs);
                break;
            case UPDATE:
                cmd = new UpdateCommand(cmdArgs);
                break;
            // Other commands can be safely ignored
            default:
                cmd = null;
                return;
        }

        if (cmd == null) {
            ModLogger.logSevere("Command " + cmdArgs.getCommandName() + " not supported");
            return;
        }

        // Any exception from parsing, handling or the WorldEdit calls is printed and dropped;
        // because the selection is stored last, a failure leaves CuiConfig2's selection as it was.
        try {
            // Parse cui command for further handling
            cmd.parse();

            // Change selection type if needed
            if (cmd.getType() == CuiCommandType.SELECTION) {
                // A selection type with no case keeps the previous selection, which then handles
                // this command.
                SelectionCommand cmdSel = (SelectionCommand) cmd;
                switch (cmdSel.getSelectionType()) {
                    case CUBOID:
                        selection = new CuboidCommandHandler();
                        break;
                    case POLYGON:
                        selection = new PolygonCommandHandler();
                        break;
                    case ELLIPSOID:
                        selection = new EllipsoidCommandHandler();
                        break;
                    case CYLINDER:
                        selection = new CylinderCommandHandler();
                        break;
                    case POLYHEDRON:
                        selection = new PolyhedronCommandHandler();
                        break;
                    default:
                        break;
                }
            }

            // Handle command
            if (selection != null) {
                selection.handleCommand(cmd);
            }

            // Request cui if no selection has been made
            if (selection == null && cmd.getType() != CuiCommandType.SELECTION) {
                // For example, a POINT command that arrives before any SELECTION command takes
                // this path, while a SELECTION command never does.
                CuiMessagePacket.requestCui();
            }

            // Both conditions must hold before the WorldEdit API is touched; Loader.isModLoaded
            // confirms that the worldedit mod is present.
            if (Minecraft.func_71410_x().func_71356_B() && Loader.isModLoaded("worldedit")) {
                // Integrated server: we notify WorldEdit that the mod is present
                SessionManager sessions = WorldEdit.getInstance().getSessionManager();
                // The session is found by the name returned from field_71439_g.func_70005_c_(); if
                // no session matches, the CUI flags are not set.
                LocalSession local = sessions.findByName(Minecraft.func_71410_x().field_71439_g.func_70005_c_());
                if (local != null) {
                    // Notify WorldEdit that we have CUI installed
                    local.setCUISupport(true);
                    local.setCUIVersion(3);
                }
            }

            // Set selection as current
            CuiConfig2.setCurrentSelection(selection);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
