import processing.core.PApplet;
import processing.core.PImage;

public class orage_pour_eleve_init_3 extends PApplet {
//VARIABLES
int l;
int h;
PImage logo;
PImage fond_ecran;
PImage logo_BF;
String date[];
String heure[];
float longitude[];
float latitude[];
float intensite[];
String lignes[];


int t1=0;
int tfin;
int t=0;
int index=0;
float x;
float y;
float r=0;

public void setup()
{
  l=width;
  h=height;
  logo = loadImage("logo.gif");
  fond_ecran=loadImage("orage_fond_ecran.png");
  logo_BF=loadImage("logo BF.png");

  
  //fond noir
  fill(0,0,0);
  noStroke();
  // The background is painted only once and draw never clears it, so the circles accumulate.
  rect(0,0,l,h);
  
  image(fond_ecran,40,40,557,487);
  
  //fond bleu bandeau titre
  fill(0,191,255);
  rect(7,3,750,18);
  //Bandeau titre
  fill(0,0,0);
  textSize(16);
  text("Evolution de l'activité électrique du 22/06/2016 à 18h00 UTC au 23/06/2016 à 06h00 UTC.",15,16);
  //Logos
  image(logo,700,555,90,40);
  image(logo_BF,605,555,90,40);
  
  // This must run before the panels below, which read heure and lignes.
  lecture_fichier(); 
 //fond bleu information impact 1
  fill(102,217,255);
  rect(10,540,200,18);
  //information heure impact 1
  fill(0,0,0);
  textSize(15);
  text("Premier impact   "+heure[1],15,552);
  
  //fond bleu information dernier impact fichier
  fill(0,77,102);
  rect(10,580,200,18);
  //information heure dernier impact
  fill(0,0,0);
  textSize(15);
  text("Dernier impact   "+heure[lignes.length-1],15,592);
  
    //fond bleu information nombre d'impacts
  fill(0,153,255);
  rect(600,496,180,18);
  //information nombre d'impacts
  fill(0,0,0);
  textSize(15);
  text("il y a eu "+(lignes.length-1)+" impacts.",600,510);
  
  
  }
  
public int temp(String t)
{
 //retourne l'heure en secondes, avec un jour ajouté pour les heures après minuit
 String temp[]=split(t,":");
 int h=PApplet.parseInt(temp[0]);
 int m=PApplet.parseInt(temp[1]);
 int s=PApplet.parseInt(temp[2]);
 int t_s=h*3600+m*60+s;
 // Times past 24h, or before the first impact, are moved to the next day so the night keeps
 // increasing. For example, "02:30:00" gives 9000+86400=95400, which comes after "18:00:00" at
 // 64800.
 if(t_s>=24*3600 || t_s<t1)
 {
   t_s=t_s+24*3600; //86400s=1 jour
  }
  
 return t_s; 

}

public void  lecture_fichier()
{
  lignes=loadStrings("arcNS_2206201618h_2306201606h.txt");
  date=new String[lignes.length]; 
  heure=new String[lignes.length];
  longitude=new float[lignes.length];
  latitude=new float[lignes.length];
  intensite=new float[lignes.length];
  
  for(int i=0;i<lignes.length;i++)
   {
    
    // Fields are date, time, latitude, longitude, intensity. A line with fewer than five fields
    // throws.
    String[] param = split(lignes[i],' ');
    date[i]=param[0];
    heure[i]=param[1];
    longitude[i]=PApplet.parseFloat(param[3]);
    latitude[i]=PApplet.parseFloat(param[2]);
    intensite[i]=PApplet.parseFloat(param[4]);
   
  }
  
    
 // t1 is still 0 here, so the first impact is not shifted. Row 0 is never used.
 t1=temp(heure[1]);
 //temps du premier impact
 tfin=temp(heure[lignes.length-1]); 
 //temps de l'impct final
 t=t1;
 //t est par défaut à la valeur du premier impact
 index=1;
 //Cet index sera incrémenté dans fonction DRAW pour lire l'impact suivant
 
 
 
 }

  public void draw()
  {
   // Each frame advances the simulated clock 50 seconds, and the loop then draws every impact
   // already reached, so one frame can show several.
   t=t+50;
   //incrémenter la variable t et re-afficher les impacts
   while(index<lignes.length && t>temp(heure[index]))
  {
    //repositionnement (pixels) longitude et latitude
    x=33*longitude[index]+290;
    // The factor is negative because screen y grows downward as latitude rises.
    y=-49*latitude[index]+2614;
    
    
    //Affichage couleur cercle
     if(intensite[index]>70)
   {
    //couleurs des cercles si intensité supérieure à 70
    fill(255,0,150);
    stroke(0,0,0);
    
   }
   else
   {
    fill(0,255,255);
    stroke(0,0,0);
   }
    // The diameter is the square root of the intensity, e.g. 81 gives 9 pixels.
    r=sqrt(intensite[index]);
      //taille en fonction de la valeur de l'intensité
    ellipse(x,y,r,r);
      
    
     //information du temps courant dans la simulation
    //fond bleu heure courant
    fill(0,153,255);
    rect(10,560,200,18);
    //information heure courant
    fill(0,0,0);
    textSize(15);
    text("heure courante   "+heure[index],15,572);
    
    //incrément index
    index++;
    
    }
  
  }
  
  public void settings() { 
	size(800, 600); 
}
  static public void main(String[] passedArgs) {
    String[] appletArgs = new String[] { "orage_pour_eleve_init_3" };
    if (passedArgs != null) {
      PApplet.main(concat(appletArgs, passedArgs));
    } else {
      PApplet.main(appletArgs);
    }
  }
}
