package Words;

import java.util.ArrayList;
import java.util.LinkedHashMap;

// a branch of a story: its texts, shown one after another, and its choices with their actions
public class Branch
{
	public ArrayList<String> texts = new ArrayList<String>();
	public LinkedHashMap<String, ActList> choices = new LinkedHashMap<String, ActList>();
	public int textCounter = 0;

	public void resetBranchCounters()
	{
		textCounter = 0;
	}
}
