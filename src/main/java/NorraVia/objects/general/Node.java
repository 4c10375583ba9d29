package NorraVia.objects.general;

/*a piece of game data that an option carries for its state to read; games extend it with their own content*/
public class Node {
}
