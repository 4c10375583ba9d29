package Words;

// the point a game has reached: the story to play
public class StoryPoint
{
	public static StoryPoint currentPoint = new StoryPoint(-1);

	public int ID;

	public StoryPoint(int setID)
	{
		ID = setID;
	}
}
