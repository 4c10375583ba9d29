/*
 * Holds a list of Activators that process runs in insertion order. The add helpers append
 * activators with fixed type codes, each with the flag set to true.
 */
package Words;

import java.util.ArrayList;
import java.util.Iterator;

import org.newdawn.slick.util.Log;

// list of activators that are processed together
public class ActList extends ArrayList<Activator>
{
	public static StringAnalyst genericAnalyst = new StringAnalyst();

	public static ActList lastActList;

	public void process()
	{
		Iterator<Activator> i = this.iterator();
		while(i.hasNext())
		{
			i.next().process();
		}
	}

	public void addBranchDetonator(int toBranch)
	{
		this.add(new Activator(9, toBranch, true));
	}

	public void addStoryDetonator(int toStory)
	{
		// A value of -1 only logs a warning, and the activator is still appended afterwards.
		if(toStory == -1)
		{
			Log.error("Warning, null story received");
		}
		this.add(new Activator(8, toStory, true));
	}

	public void addStateTransition(int toState)
	{
		this.add(new Activator(4, toState, true));
	}


}
