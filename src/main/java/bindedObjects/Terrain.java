package bindedObjects;

/*the terrain types of the maps*/
public class Terrain {
    
    public static Binding generic;
    
    public static void loadTerrain() {
        generic = Binding.getBinding(1, "generic");
    }
}
