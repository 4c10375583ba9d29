package NorraVia.objects.general;

/*a pool of points that plus/minus options take from and give back to*/
public class SmallPoints {
    
    public int points;
    
    public SmallPoints(int setPoints) {
        points = setPoints;
    }
}
