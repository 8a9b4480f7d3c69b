/*
 * Appends name entries to a text log through the Bukkit /store command. Enabling the plugin makes
 * sure a LogStore folder exists under plugins. The command shows help when it has no arguments. It
 * creates logger.txt in the data folder for the name createlogger, and otherwise appends the given
 * name a chosen number of times.
 */
package user.flareline.logstore;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class LogStore extends JavaPlugin{

	public void onEnable() {
		getCommand("store").setExecutor(this);
		File dir = new File("plugins/LogStore");
		if (dir.exists()) {
			getLogger().info("LogStore folder already exists!");
		} else {
			dir.mkdir();
			getLogger().info("LogStore folder created!");
		}
		
		}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		if (cmd.getName().equalsIgnoreCase("store") && args.length == 0) {
			sender.sendMessage(ChatColor.DARK_RED + "=====" + ChatColor.YELLOW + "LogStore" + ChatColor.DARK_RED + "=====");
			sender.sendMessage(ChatColor.GOLD + "/store" + ChatColor.DARK_GRAY + " - "+ChatColor.DARK_GREEN + "Display this message.");
			sender.sendMessage(ChatColor.GOLD + "/store <name>" + ChatColor.DARK_GRAY + " - "+ ChatColor.DARK_GREEN + "Store an entry for 'name'.");
			sender.sendMessage(ChatColor.GOLD + "/store <name> <#>" + ChatColor.DARK_GRAY + " - "+ ChatColor.DARK_GREEN + "Store # entries for 'name'.");
			return true;
		}
		sender.sendMessage(this.getDataFolder().getAbsolutePath());
		File logger = new File(this.getDataFolder() + "/logger.txt");
		// && binds tighter than ||, so a count is checked only when there are two arguments;
		// capping it at nine digits keeps Integer.parseInt within int range, since the largest
		// value is 999999999.
		if (args.length == 1 || args.length == 2 && args[1].matches("\\d{1,9}")) {
			// createlogger is matched ignoring case, so that word can never be stored as a name.
			if (args[0].equalsIgnoreCase("createlogger")) {
				if (logger.exists()) {
					sender.sendMessage(ChatColor.AQUA + "LogStore Logger already exists!");
					
				} else {
					sender.sendMessage(ChatColor.AQUA + "Creating LogStore Logger!");
					try {
						logger.createNewFile();

					} catch (IOException E) {
						sender.sendMessage(ChatColor.AQUA + "An Error has occurred!");
						sender.sendMessage(E.toString());
					}

					sender.sendMessage(ChatColor.AQUA + "Complete!");
				}

			} else {
				sender.sendMessage(ChatColor.AQUA+"Adding an entry under the name: "+ ChatColor.DARK_AQUA + args[0]);
				
				FileWriter fw;
				try {
					// Append mode keeps earlier entries; entries are written only in the else
					// branch below, where the file is found to exist.
					fw = new FileWriter(logger, true);
					if (!(logger.exists())) {

					logger.createNewFile();
					sender.sendMessage(ChatColor.AQUA + "Logger File created");
					} else {
					sender.sendMessage(ChatColor.AQUA + "File already exists!");
					fw.flush();
					// The count defaults to 1 with one argument; "/store bob 3" writes bob
					// followed by a ---- separator line three times, and a count of 0 writes
					// nothing.
					for (int i = args.length == 2 ? Integer.parseInt(args[1]) : 1; i > 0; i--) {
					fw.write(args[0]);
					fw.write("\r\n----\r\n");
					}
					fw.close();
					}
				} catch (IOException e) {
					sender.sendMessage(ChatColor.AQUA + "An Error has occurred! " + e);
				}

				
			}
			return true;
		}

		// Only argument counts the command does not take, or a # that is not a whole number of up
		// to nine digits, get here: returning false makes Bukkit send the command's usage text.
		return false;
	}
	
	public void onDisable() {
		
	}
	}
