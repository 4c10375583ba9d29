package bindedObjects;

import java.util.HashMap;

import org.newdawn.slick.Image;

/*a kind of game object with its name and image, one for each id*/
public class Binding {
    
    static HashMap<Integer, Binding> bindings = new HashMap<Integer, Binding>();
    
    public String name;
    public Image image;
    
    /*the binding of this id, made with the image of the code when first asked for*/
    public static Binding getBinding(int ofID, String imageCode) {
        Binding binding = bindings.get(ofID);
        if (binding == null) {
            binding = new Binding();
            binding.name = imageCode;
            binding.image = Images.getImageByCode(imageCode);
            bindings.put(ofID, binding);
        }
        return binding;
    }
}
