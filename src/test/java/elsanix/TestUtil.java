/*
 * Reflection helpers that tests use to check that a class declares fields, constructors and
 * methods with given modifiers, type, name and parameter count, plus one text scan of a source
 * file for @Override. The is methods test a single member. The has methods loop over the class's
 * declared members, which excludes inherited ones, and return true on the first match. Every
 * modifier check goes through hasModifiers, which reads a letter string: p skips the access test;
 * u, o, i and a allow public, protected, private and package access; f and s require final and
 * static.
 */
package elsanix;

import java.io.File;
import java.io.FileNotFoundException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Scanner;

// ne pas modifier
public class TestUtil {
    //------------------------------------------------------------------------------------
    // verif des attributs
    public static boolean isConstantInt(Field pF,String pL,String pT,String pN,int pV) {
        boolean vR=true;
        try { // verif acces a la valeur
              pF.setAccessible(true); // nec. si privé
          	  // Because of &&, the value is read only after the field passes isField; get(null)
          	  // reads a static value, and the cast unboxes it so it can be compared with pV.
          	  vR = isField(pF,pL,pT,pN) && pV==(int)pF.get(null);
        }
        catch(IllegalAccessException iae) { System.out.println("pb d'acces a la constante"+pN); vR = false; }
        return vR;
    }
    /**
     * pT is compared with the simple type name, such as "String[]" or "Random", and either pT or
     * pN may be "any" to skip that part of the test.
     */
    public static boolean isField(Field pF,String pL,String pT,String pN) {  // pN peut valoir "any" (no name test)
        if(!hasModifiers(pF,pL)) return false;
        if(!pT.equals("any") && !pF.getType().getSimpleName().equals(pT)) return false;
        if(pN.equals("any") || pF.getName().equals(pN)) return true;
        return false; 
    }
    //------------------------------------------------------------------------------------
    // verif des methodes (constructeur inclus)
    public static boolean isConstructor(Constructor pC,String pL,int pN) {
        // For constructors only the access letters matter, since that overload of hasModifiers
        // ignores f and s.
        return hasModifiers(pC,pL) && pC.getParameterTypes().length==pN;
    }
    public static boolean isMethod(Method pM,String pL,String pN,int pP) {
        return hasModifiers(pM,pL) && pM.getName().equals(pN) && pM.getParameterTypes().length==pP;
    }
    public static boolean isMethodP(Method pM,String pL,String pT,String pN,String[]pP) {
        boolean vR = pM.getName().equals(pN);
        // The letter 'r' is removed here, so it never reaches hasModifiers.
        if(pL.contains("r")) pL = pL.replace("r",""); // retire 'r'
        vR = vR && hasModifiers(pM,pL);
        // The return type is compared with getName, so a class type must be given fully qualified,
        // for example java.lang.String, while the parameters below use simple names.
        vR = vR && pM.getReturnType().getName().equals(pT);
        Class[]vP = pM.getParameterTypes();
        vR = vR && vP.length==pP.length;
        for(int vI=0; vI<vP.length; vI++){
        	// Once vR is false, && stops evaluating the right side, so a parameter count mismatch
        	// never indexes past the end of pP.
        	vR = vR && vP[vI].getSimpleName().equals(pP[vI]);
        }
 		return vR;
     }
    //------------------------------------------------------------------------------------
    // verif des attributs et des methodes de meme genre
    public static boolean hasConstantInt(Class pC,String pL,String pT,String pN,int pV){
        // Only declared fields are searched, so a constant inherited from a superclass is not
        // found.
        for(Field vF : pC.getDeclaredFields())
            if(isConstantInt(vF,pL,pT,pN,pV)) return true;
        return false;
    }
    public static boolean hasField(Class pC,String pL,String pT,String pN){  // pN peut valoir "any" (no name test)
        for(Field vF : pC.getDeclaredFields())
            if(isField(vF,pL,pT,pN)) return true;
        return false;
    }
    public static boolean hasConstructor(Class pC,String pL,int pN){
        for(Constructor vC : pC.getDeclaredConstructors())
            if(isConstructor(vC,pL,pN)) return true;
        return false;
    }
    public static boolean hasMethod(Class pC,String pL,String pN,int pP){
        for(Method vM : pC.getDeclaredMethods())
            if(isMethod(vM,pL,pN,pP)) return true;
        return false;
    }
    public static boolean hasMethodP(Class pC,String pL,String pT,String pN,String[]pP){
        for(Method vM : pC.getDeclaredMethods())
            if(isMethodP(vM,pL,pT,pN,pP)) return true;
        return false;
    }
    //------------------------------------------------------------------------------------
    // recup des modificateurs (constructeur inclus)
    public static boolean hasModifiers(Field pF,String pL){
        boolean vR=true;
        int vM = pF.getModifiers();
        // A member has exactly one of the four access kinds, so exactly one of these branches
        // applies. With "i" alone, a private member passes and any other access fails; "ui" would
        // accept public or private. The letters f and s only add requirements, so a static field
        // still passes when s is absent.
        if(!pL.contains("p")) {
             if(Modifier.isPublic(vM))
                 vR = vR && pL.contains("u");
             if(Modifier.isProtected(vM))
                 vR = vR && pL.contains("o");
             if(Modifier.isPrivate(vM))
                 vR = vR && pL.contains("i");
             if (!Modifier.isPublic(vM) && !Modifier.isProtected(vM) && !Modifier.isPrivate(vM))
                 vR = vR && pL.contains("a");
         }
         if (pL.contains("f"))
                 vR = vR && Modifier.isFinal(vM);
         if (pL.contains("s"))
                 vR = vR && Modifier.isStatic(vM);
         return vR;
    }
    public static boolean hasModifiers(Constructor pC,String pL){
        boolean vR=true;
        int vM = pC.getModifiers();
        // Same access decoding as for fields; final and static are not checked for constructors.
        if(!pL.contains("p")) {
            if(Modifier.isPublic(vM))
                 vR = vR && pL.contains("u");
            if(Modifier.isProtected(vM))
                 vR = vR && pL.contains("o");
            if(Modifier.isPrivate(vM))
                 vR = vR && pL.contains("i");
            if (!Modifier.isPublic(vM) && !Modifier.isProtected(vM) && !Modifier.isPrivate(vM))
                 vR = vR && pL.contains("a");
        }
        return vR;
    }
    public static boolean hasModifiers(Method pM,String pL){
        boolean vR=true;
        int vM = pM.getModifiers();
        if(!pL.contains("p")) {
            if(Modifier.isPublic(vM))
                 vR = vR && pL.contains("u");
            if(Modifier.isProtected(vM))
                 vR = vR && pL.contains("o");
            if(Modifier.isPrivate(vM))
                 vR = vR && pL.contains("i");
            if (!Modifier.isPublic(vM) && !Modifier.isProtected(vM) && !Modifier.isPrivate(vM))
                 vR = vR && pL.contains("a");
        }
        if(pL.contains("f"))
                 vR = vR && Modifier.isFinal(vM);
        if(pL.contains("s"))
                 vR = vR && Modifier.isStatic(vM);
        return vR;
    }
    
    //------------------------------------------------------------------------------------
    // cherche dans le source de la classe une methode pN precedee de @Override
    public static boolean hasMethodOver(Class pC,String pN,int pP){ 
        String vWord;
        String vName = pC.getSimpleName()+".java";
        
        for(Method vM : pC.getDeclaredMethods())
            if(isMethod(vM,"p",pN,pP)) {
            	boolean vR = false;
            	Scanner vSc = null;
            	try {
            	    // The file is opened by its simple name relative to the working directory,
            	    // without a package folder, so it is found only when the run starts in the
            	    // folder that holds it.
            	    vSc = new Scanner(new File(vName));
            	    while(vSc.hasNext() && !vR) {
            		    vWord = vSc.next();
            		    // Assumes exactly one modifier and then the return type after @Override.
            		    // For "@Override public boolean equals(Object pO){", the third token is
            		    // "equals(Object", which is cut at "(" to give "equals".
            		    if(vWord.equals("@Override")) {
            		    	vWord = vSc.next(); // access modificateur
            		    	vWord = vSc.next(); // returned type
            		    	vWord = vSc.next(); // methode name
            		    	int vI = vWord.indexOf("(");
            		    	if(vI>0) vWord = vWord.substring(0,vI);
            		    	if(vWord.equals(pN))
            				    return true;
            		    }
            	    }
				}
				catch(FileNotFoundException fnfe) {
				    // A missing file is reported, and the method goes on to return false.
				    System.err.println("hasMethodOver: "+vName+" not found !?");
				}
				catch(Exception e) {
				    // Other failures, such as running out of tokens right after @Override, are
				    // reported as bad syntax and also end in false.
				    System.err.println("hasMethodOver: syntaxe incorrecte !");
				}
				finally {
				    // The finally block closes the scanner on the early return true as well.
				    if(vSc!=null) vSc.close();
				}
            }
        return false;
    }
}
