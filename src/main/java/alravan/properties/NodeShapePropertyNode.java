/*
 * Supplies the twelve metabolite shape settings and converts each one between its stored string
 * form and a typed value. The twelve settings are shape, fill color, stroke thickness and stroke
 * color for each of the metabolite, currency and information groups. getDefaultProperties passes
 * every default string through revert, so defaults come out in the same typed form as any stored
 * value, and convert turns a typed value back into a string. initPropertiesPanel gives the node's
 * memory properties to NodeShapePropertiesPanel, which reads these same twelve keys.
 * notifyManagers also asks the visualization properties manager to refresh.
 */
package alravan.properties;

import biovisualizer.utils.properties.VPropertyConstants;

import java.awt.Color;
import java.util.HashMap;
import java.util.Map;

import alravan.VisualizationPropertiesManager.VisualizationPropertiesManager;
import alravan.properties.panels.NodeShapePropertiesPanel;

import optflux.core.propertiesmanager.AbstractPropertyNode;
import optflux.core.propertiesmanager.IPropertiesPanel;

public class NodeShapePropertyNode extends AbstractPropertyNode{

	public NodeShapePropertyNode() {
		// Every key handled by this class starts with this id followed by a dot.
		super("Visualization.Metabolite_Shape");

	}
	
	@Override
	public Map<String, Object> getDefaultProperties() {
		
		// Each default is stored as the result of revert, not as the raw string, so any key added
		// here also needs a matching branch in revert or its default becomes null.
		Map<String, Object>  props = new HashMap<String, Object>();

		props.put("Visualization.Metabolite_Shape.Shape_Metabolite", revert("Visualization.Metabolite_Shape.Shape_Metabolite", "1"));
		props.put("Visualization.Metabolite_Shape.FillColor_Metabolite", revert("Visualization.Metabolite_Shape.FillColor_Metabolite", "153_255_102_255"));
		props.put("Visualization.Metabolite_Shape.StrokeThickness_Metabolite", revert("Visualization.Metabolite_Shape.StrokeThickness_Metabolite", "2"));
		props.put("Visualization.Metabolite_Shape.StrokeColor_Metabolite", revert("Visualization.Metabolite_Shape.StrokeColor_Metabolite", "102_102_102_255"));

		props.put("Visualization.Metabolite_Shape.Shape_Currency", revert("Visualization.Metabolite_Shape.Shape_Currency", "1"));
		props.put("Visualization.Metabolite_Shape.FillColor_Currency", revert("Visualization.Metabolite_Shape.FillColor_Currency", "255_255_51_255"));
		props.put("Visualization.Metabolite_Shape.StrokeThickness_Currency", revert("Visualization.Metabolite_Shape.StrokeThickness_Currency", "2"));
		props.put("Visualization.Metabolite_Shape.StrokeColor_Currency", revert("Visualization.Metabolite_Shape.StrokeColor_Currency", "102_102_102_255"));

		props.put("Visualization.Metabolite_Shape.Shape_Information", revert("Visualization.Metabolite_Shape.Shape_Information", "0"));
		props.put("Visualization.Metabolite_Shape.FillColor_Information", revert("Visualization.Metabolite_Shape.FillColor_Information", "0_102_102_255"));
		props.put("Visualization.Metabolite_Shape.StrokeThickness_Information", revert("Visualization.Metabolite_Shape.StrokeThickness_Information", "2"));
		props.put("Visualization.Metabolite_Shape.StrokeColor_Information", revert("Visualization.Metabolite_Shape.StrokeColor_Information", "102_102_102_255"));
		
		return props;
	}

	@Override
	public IPropertiesPanel initPropertiesPanel() {
		return new NodeShapePropertiesPanel(this.getMemoryProperties());
	}

	@Override
	public Object revert(String propId, String propValue) {

		// Dispatch is by exact key match across four groups that together cover the twelve keys of
		// getDefaultProperties. Shape codes go to decodeShape, both fill and stroke colors go to
		// decodeColor, and thicknesses go to decodeStrokeThickness.
		if(propId.equals("Visualization.Metabolite_Shape.Shape_Metabolite") ||
		   propId.equals("Visualization.Metabolite_Shape.Shape_Currency") ||
		   propId.equals("Visualization.Metabolite_Shape.Shape_Information")){
			
			return VPropertyConstants.decodeShape(propValue);
		}
		
		if(propId.equals("Visualization.Metabolite_Shape.FillColor_Metabolite") ||
		   propId.equals("Visualization.Metabolite_Shape.FillColor_Currency") ||
		   propId.equals("Visualization.Metabolite_Shape.FillColor_Information")){
			
			return VPropertyConstants.decodeColor(propValue);
		}
		
		if(propId.equals("Visualization.Metabolite_Shape.StrokeThickness_Metabolite") ||
				   propId.equals("Visualization.Metabolite_Shape.StrokeThickness_Currency") ||
				   propId.equals("Visualization.Metabolite_Shape.StrokeThickness_Information")){
					
			return VPropertyConstants.decodeStrokeThickness(propValue);
		}

		if(propId.equals("Visualization.Metabolite_Shape.StrokeColor_Metabolite") ||
				   propId.equals("Visualization.Metabolite_Shape.StrokeColor_Currency") ||
				   propId.equals("Visualization.Metabolite_Shape.StrokeColor_Information")){
					
			return VPropertyConstants.decodeColor(propValue);
		}
		
		// Any id outside the twelve known keys yields null rather than an exception.
		return null;
	}

	@Override
	public String convert(String propId, Object propValue) {

		// Mirrors revert group by group. Shape codes and thicknesses become text through
		// String.valueOf, so a thickness of 2 gives "2", and a null value gives "null" instead of
		// failing.
		if(propId.equals("Visualization.Metabolite_Shape.Shape_Metabolite") ||
		   propId.equals("Visualization.Metabolite_Shape.Shape_Currency") ||
		   propId.equals("Visualization.Metabolite_Shape.Shape_Information")){
			
			return String.valueOf(propValue);
		}
		
		if(propId.equals("Visualization.Metabolite_Shape.FillColor_Metabolite") ||
		   propId.equals("Visualization.Metabolite_Shape.FillColor_Currency") ||
		   propId.equals("Visualization.Metabolite_Shape.FillColor_Information")){
			
			// Color keys must hold java.awt.Color instances, or this cast throws
			// ClassCastException before convertColor is reached.
			return VPropertyConstants.convertColor((Color)propValue);
		}
		
		if(propId.equals("Visualization.Metabolite_Shape.StrokeThickness_Metabolite") ||
				   propId.equals("Visualization.Metabolite_Shape.StrokeThickness_Currency") ||
				   propId.equals("Visualization.Metabolite_Shape.StrokeThickness_Information")){
					
			return String.valueOf(propValue);
		}

		if(propId.equals("Visualization.Metabolite_Shape.StrokeColor_Metabolite") ||
				   propId.equals("Visualization.Metabolite_Shape.StrokeColor_Currency") ||
				   propId.equals("Visualization.Metabolite_Shape.StrokeColor_Information")){
					
			return VPropertyConstants.convertColor((Color)propValue);
		}
		
		// Any other id falls back to toString, which throws NullPointerException when propValue is
		// null, unlike the String.valueOf branches above.
		return propValue.toString();
		
	}

	@Override
	public void notifyManagers() {
		super.notifyManagers();
		// Runs only after the superclass notification has finished, so the manager refresh follows
		// whatever the base class does on notify.
		VisualizationPropertiesManager.getVPManager().upDateProperties();
	}
}
