import org.bukkit.*;
var server = new Server();
server.enable();
var alice = server.join("alice", "dyt.getitems", "dyt.cmd.nick", "dyt.nickchanger", "dyt.schutzschild");
var bob = server.join("bob");
